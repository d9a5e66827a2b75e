package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel

/**
 * The old state is cleared before the request so new results don't mix with stale cards. Both
 * counts are read once, at call time.
 */
internal fun loadFlashcardsOnResume(
    flashcardViewModel: FlashcardViewModel,
    resumeFlashcardOrder: MutableState<Int>,
    publishedFlashcardCount: MutableState<Int>
) {
    // run the timer from zero
    flashcardViewModel.runTimer(0L)

    // clear the old flashcard state
    flashcardViewModel.clearFlashcardState()

    // request the flashcards and question progress
    flashcardViewModel.onEvent(
        FlashCardEvents.GetFlashCardsAndQuestionProgressEvent(
            resumeFlashcardOrder.value, publishedFlashcardCount.value
        )
    )
}
