/*
 * Carries an optional message and status, either of which may be null.
 */
package apps.sellaro.lms.test.test_feedback

data class TestFeedbackResponse(
    val message: String?,
    val status: String?
)
