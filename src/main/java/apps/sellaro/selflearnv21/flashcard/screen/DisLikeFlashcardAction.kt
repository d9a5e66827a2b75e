/*
 * Toggles the dislike on the flashcard at the pager's current page, reports the new value to the
 * view model, and clears the like flag; taps are ignored while a progress update is loading.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import kotlinx.coroutines.launch

internal class DisLikeFlashcardAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val flashcardViewModel: FlashcardViewModel,
    private val flashCardPagerState: com.google.accompanist.pager.PagerState,
    private val uiState: State<FlashCardState>,
    private val disLikedState: MutableState<Boolean>,
    private val feedbackOpenState: MutableState<Boolean>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val likedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Only an explicit false passes this check.
        if (uiState.value
                .isUpdateFlashcardProgressIsLoading == false
        ) {
            // Reads the flag before the toggle, so only a change to disliked opens the feedback
            // sheet.
            if (!disLikedState.value) {
                feedbackOpenState.value = true
                scope.launch { sheetState.show() }
            }
            flashcardViewModel.onEvent(
                FlashCardEvents.DisLikeFlashcard(
                    !disLikedState.value,
                    flashCardPagerState.currentPage
                )
            )
            // Example: false sends DisLikeFlashcard(true, page) and ends true; true sends false,
            // opens nothing and ends false.
            disLikedState.value = !disLikedState.value
            likedState.value = false
        }
    }
}
