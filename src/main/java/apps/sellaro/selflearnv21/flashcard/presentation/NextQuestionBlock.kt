/*
 * Advances the current question index by one for a NextQuestion event, but only when the event's
 * index is below the last question index, so it stops at the end.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import kotlinx.coroutines.flow.update

class NextQuestionBlock(
    private val event: FlashCardEvents,
    private val model: FlashcardViewModel
) {
    suspend operator fun invoke() {
        if ((event as FlashCardEvents.NextQuestion).currentQuestionIndex < model.flashCardState.value.getQuestionLastIndex()) {
            model._currentQuestionIndex.update { (event as FlashCardEvents.NextQuestion).currentQuestionIndex + 1 }
        }
    }
}
