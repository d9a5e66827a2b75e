/*
 * Holds a single nullable sorted step-two response, which stays null until set.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation

import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse

data class CYOTStepTwoSortedState(
    var stepTwoSortedResponse: StepTwoSortedResponse? = null,
)
