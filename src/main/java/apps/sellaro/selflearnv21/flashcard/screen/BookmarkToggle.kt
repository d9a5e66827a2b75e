/*
 * Turns a bookmark tap into a callable that reports the change to the view model and flips the
 * local bookmark flag. The toast is chosen from the flag before the flip: true shows "Removed".
 * The event carries the opposite value and the pager's current page. The shared MutableState is
 * flipped last, so the icon recomposes.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import com.google.accompanist.pager.PagerState

internal class BookmarkToggle(
    private val context: Context,
    private val flashcardViewModel: FlashcardViewModel,
    private val flashCard: FlashCards,
    private val flashCardPagerState: PagerState,
    private val flashCardUiState: State<FlashCardState>,
    private val bookmarkSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A tap made while a progress update is loading is dropped: no toast, no event and no
        // flip.
        if (flashCardUiState.value.isUpdateFlashcardProgressIsLoading == false) {
            if (bookmarkSelected.value)
                Toast.makeText(context, "Removed from your bookmarks", Toast.LENGTH_SHORT).show()
            else Toast.makeText(context, "Added to your bookmarks", Toast.LENGTH_SHORT).show()

            // A card without an id is sent as id 0.
            flashcardViewModel.onEvent(
                FlashCardEvents.ToggleBookmark(
                    flashCard.flashcardId ?: 0,
                    !bookmarkSelected.value,
                    flashCardPagerState.currentPage
                )
            )
            bookmarkSelected.value = !bookmarkSelected.value
        }
    }
}
