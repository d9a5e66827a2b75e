/*
 * Declares the suspend contract that yields slider items wrapped in a Resource, either success or
 * error.
 */
package apps.sellaro.selflearnv21.GoalSetting.repository

import apps.sellaro.selflearnv21.GoalSetting.model.SliderDataResponse
import apps.sellaro.selflearnv21.utils.Resource

interface SliderDataRepository {


        suspend fun sliderData(): Resource<ArrayList<SliderDataResponse>>


}
