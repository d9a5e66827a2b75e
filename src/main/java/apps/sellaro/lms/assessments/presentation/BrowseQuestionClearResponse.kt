/*
 * Clears the stored response, then sends an empty string to the keyboard callback, so typed input
 * also starts again blank.
 */
package apps.sellaro.lms.assessments.presentation

private class BrowseQuestionClearResponse(
    private val clearResponse: () -> Unit,
    private val onResponseFromKeyboard: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        clearResponse()
        onResponseFromKeyboard("")
    }
}
