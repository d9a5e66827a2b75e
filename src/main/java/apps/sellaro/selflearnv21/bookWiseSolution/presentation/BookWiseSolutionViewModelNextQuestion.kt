/*
 * Moves the view model's current question index one step forward, stopping at the state's last
 * index.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import kotlinx.coroutines.flow.update

internal fun moveToNextQuestion(
    event: BookWiseSolutionViewModelEvent,
    model: BookWiseSolutionViewModel
) {
    // The cast throws for any event other than NextQuestion.
    if ((event as BookWiseSolutionViewModelEvent.NextQuestion).currentQuestionIndex < model.bookWiseSolutionState.value.getQuestionLastIndex()) {
        model._currentQuestionIndex.update {
            event.currentQuestionIndex + 1
        }
    }
}
