/*
 * Zero-argument action that forwards the dialogState fixed at construction to dialogOpenRequest
 * each call.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// LearningCards dialog open action
private class LearningCardsDialogOpenAction(
    private val dialogOpenRequest: (Boolean) -> Unit,
    private val dialogState: Boolean,
) : () -> Unit {
    override fun invoke() = dialogOpenRequest(dialogState)
}
