/*
 * Closed set of inputs the step-two screen can send: a fetch carrying exam id, user id and request
 * body, a fetch with no arguments, and snackbar text to show.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation

import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest

sealed class CYOTStepTwoEvents {
    data class GetCYOTStepTwo(
        val examId: String,
        val userId: String,
        val requestBody: CYOTStepTwoRequest
    ) : CYOTStepTwoEvents()

    object GetStepTwo : CYOTStepTwoEvents()

    data class ShowSnackBar(val uiText: UiText) : CYOTStepTwoEvents()
}
