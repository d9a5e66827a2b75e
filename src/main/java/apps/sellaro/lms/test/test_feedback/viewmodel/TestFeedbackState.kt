/*
 * Pairs a feedback loading flag with an optional live-class feedback response, which is null by
 * default.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel

import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse

data class TestFeedbackState(
    val isTestFeedbackLoading: Boolean = false,
    val liveClassFeedbackResponse: LiveClassFeedbackResponse? = null,
)
