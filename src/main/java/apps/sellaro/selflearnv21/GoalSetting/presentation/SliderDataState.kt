/*
 * Immutable snapshot of slider data whose defaults describe the first moment: loading, with no
 * response list and updateStatus false.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation

import apps.sellaro.selflearnv21.GoalSetting.model.SliderDataResponse

data class SliderDataState(

    val isLoading: Boolean = true,
    val sliderDataResponse: ArrayList<SliderDataResponse>? = null,
    val updateStatus:Boolean = false
)
