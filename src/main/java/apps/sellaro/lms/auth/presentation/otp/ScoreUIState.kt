/*
 * Score screen state: isLoading defaults to false, and the score result and feedback response both
 * default to null.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.auth.domain.model.ScoreResult
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse

data class ScoreUIState(
    val isLoading: Boolean = false,
    val result: ScoreResult? = null,
    val postFeedbackResponse: LiveClassFeedbackResponse? = null
) {

}
