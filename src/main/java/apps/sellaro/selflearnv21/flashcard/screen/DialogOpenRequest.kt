/*
 * Binds a fixed Boolean to a dialog callback, so every call passes that same value.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal class DialogOpenRequest(
    private val dialogOpenRequest: (Boolean) -> Unit,
    private val dialogState : Boolean
): ()-> Unit {
    override fun invoke() {
        dialogOpenRequest(dialogState)
    }
}
