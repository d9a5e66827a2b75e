/*
 * Sends an UpdateFlashcard event to the view model, then finishes the activity; a null activity
 * skips the finishing step.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import android.app.Activity

internal class FlashcardUpdateAndFinish(
    private val searchFlashcardViewModel: SearchFlashcardViewModel,
    private val context: Activity?
) : () -> Unit {
    override fun invoke() {
        searchFlashcardViewModel.onEvent(SearchFlashCardEvents.UpdateFlashcard)
        context?.finish()
    }
}
