/*
 * Bookmark click action: unless a progress update is loading, it sends a bookmark event and shows
 * a matching toast.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import android.content.Context
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardUiState

// LearningCards bookmark action
internal class LearningCardsBookmarkAction(
    private val flashCardUIState: SearchFlashcardUiState,
    private val flashcardEvents: (SearchFlashCardEvents) -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val isUpdating = flashCardUIState.isUpdateFlashcardProgressIsLoading
        if (!isUpdating) {
            flashcardEvents(
                SearchFlashCardEvents.FlashcardBookmark(
                    flashCardUIState.flashcardResponse?.flashcards?.isBookmarked ?: false
                )
            )
            // Same pre-event flag: true shows the removal toast, false or null the added one.
            if (flashCardUIState.flashcardResponse?.flashcards?.isBookmarked == true) {
                context.toast("Removed from your bookmarks")
            } else {
                context.toast("Added to your bookmarks")
            }
        }
    }
}
