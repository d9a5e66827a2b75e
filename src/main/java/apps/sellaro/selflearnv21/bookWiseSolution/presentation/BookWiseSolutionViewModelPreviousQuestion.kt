/*
 * Moves the current question index one step back, staying at 0 on the first question.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import kotlinx.coroutines.flow.update

internal fun moveToPreviousQuestion(
    event: BookWiseSolutionViewModelEvent,
    model: BookWiseSolutionViewModel
) {
    // Any event other than PreviousQuestion makes this cast throw.
    if ((event as BookWiseSolutionViewModelEvent.PreviousQuestion).currentQuestionIndex > 0) {
        model._currentQuestionIndex.update {
            event.currentQuestionIndex - 1
        }
    }
}
