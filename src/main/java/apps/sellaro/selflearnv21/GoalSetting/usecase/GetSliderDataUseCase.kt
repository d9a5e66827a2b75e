/*
 * Fetches slider data from SliderDataRepository with no arguments and wraps the returned content
 * as the single constructor argument of a SliderDataResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.model.SliderDataResult
import apps.sellaro.selflearnv21.GoalSetting.repository.SliderDataRepository

class GetSliderDataUseCase (
    private val sliderDataRepository: SliderDataRepository
){

    suspend operator fun invoke(

    ): SliderDataResult {
        val content = sliderDataRepository.sliderData(

        )

        return SliderDataResult(
            content
        )
    }
}
