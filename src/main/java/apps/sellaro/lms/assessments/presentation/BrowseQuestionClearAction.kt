/*
 * Wraps a clear-response callback as a function object and forwards every call to it unchanged.
 */
package apps.sellaro.lms.assessments.presentation

internal class BrowseQuestionClearAction(
    private val clearResponse: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        clearResponse()
    }
}
