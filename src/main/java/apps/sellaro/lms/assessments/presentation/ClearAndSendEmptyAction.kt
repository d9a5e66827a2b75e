/*
 * Callback that clears the current response and then reports an empty keyboard response.
 */
package apps.sellaro.lms.assessments.presentation

internal class ClearAndSendEmptyAction(private val clearResponse: Function0<Unit>,
        private val onResponseFromKeyboard: Function1<String, Unit>) : Function0<Unit> {
    override operator fun invoke() {
        clearResponse.invoke()
        onResponseFromKeyboard.invoke("")
    }
}
