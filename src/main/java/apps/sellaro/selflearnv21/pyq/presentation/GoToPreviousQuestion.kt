/*
 * Steps the question screen back one question by setting the state's current index to the Previous
 * event's index minus one.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class GoToPreviousQuestion(
    private val event: PreviousQuestionsEvents,
    private val viewModel: PreviousQuestionsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope, ) {

        // The event must be a Previous, or the cast throws; at index 0 the state is left as it is.
        if ((event as PreviousQuestionsEvents.Previous).currentQuestionIndex > 0) {
            viewModel._previousQuestionState.update {
                it.copy(
                    currentQuestionIndex = event.currentQuestionIndex - 1
                )
            }
        }
    }
}
