/*
 * Resets the answer by clearing stored state, then reporting an empty keyboard response.
 */
package apps.sellaro.lms.assessments.presentation

class ClearResponseHandler(
    private val clearResponse: () -> Unit,
    private val onResponseFromKeyboard: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        clearResponse()
        onResponseFromKeyboard("")
    }
}
