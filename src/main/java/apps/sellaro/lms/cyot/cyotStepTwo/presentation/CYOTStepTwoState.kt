/*
 * Screen state for step two: a loading flag, nullable raw and sorted responses, the last request,
 * a select-all flag and a nullable recompose flag, each defaulting to false or null.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation

import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse

data class CYOTStepTwoState(
    val isCyotStepTwoIsLoading: Boolean = false,
    var stepTwoResponse: StepTwoResponse? = null,
    var stepTwoSortedResponse: StepTwoSortedResponse? = null,
    var isSelectAllClick: Boolean = false,
    var stepTwoRequest: CYOTStepTwoRequest? = null,
    var shouldRecompose: Boolean? = false,
)
