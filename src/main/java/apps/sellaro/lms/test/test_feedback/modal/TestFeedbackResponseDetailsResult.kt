/*
 * Wraps an optional Resource of a live-class feedback response, which is null by default.
 */
package apps.sellaro.lms.test.test_feedback.modal

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse

data class TestFeedbackResponseDetailsResult (
    val result: Resource<LiveClassFeedbackResponse>? = null
)
