/*
 * Holds slider entries wrapped in Resource; the field is null when no result is set.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import apps.sellaro.selflearnv21.utils.Resource

import java.util.ArrayList

data class SliderDataResult(
    val getSliderData: Resource<ArrayList<SliderDataResponse>>? = null
)
