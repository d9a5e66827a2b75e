/*
 * Moves the current question index back by one for a PreviousQuestion event; at index 0 nothing
 * changes, so this step never sets a negative index.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import kotlinx.coroutines.flow.update

class PreviousQuestionBlock(
    private val event: FlashCardEvents,
    private val model: FlashcardViewModel
) {
    suspend operator fun invoke() {
        if ((event as FlashCardEvents.PreviousQuestion).currentQuestionIndex > 0)
            model._currentQuestionIndex.update { (event as FlashCardEvents.PreviousQuestion).currentQuestionIndex - 1 }
    }
}
