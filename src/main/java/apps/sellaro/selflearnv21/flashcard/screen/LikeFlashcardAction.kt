/*
 * Like-button handler that sends a like or unlike event to the view model for the card on the
 * pager's current page. It then updates the local liked and disliked flags, so the screen shows
 * the change without waiting for the view model.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

internal class LikeFlashcardAction(
    private val flashcardViewModel: FlashcardViewModel,
    private val flashCardPagerState: PagerState,
    private val flashCardUIState: State<FlashCardState>,
    private val isLiked: MutableState<Boolean>,
    private val isDisLiked: MutableState<Boolean>,
) : () -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    override fun invoke() {
        // Taps are ignored unless the progress-update flag equals false, so no event is sent while
        // an update is loading.
        if (flashCardUIState.value.isUpdateFlashcardProgressIsLoading == false) {
            flashcardViewModel.onEvent(
                FlashCardEvents.LikeFlashcard(
                    isLiked = !isLiked.value,
                    flashCardIndex = flashCardPagerState.currentPage,
                ),
            )
            // Flipped only after the event is sent, so the event and the flag both get the
            // negation of the old value. Liking or unliking also clears any dislike.
            isLiked.value = !isLiked.value
            isDisLiked.value = false
        }
    }
}
