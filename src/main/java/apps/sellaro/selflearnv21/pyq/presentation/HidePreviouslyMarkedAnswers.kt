/*
 * Clears the pending answer (tempUserAnswer) of every question in the view model's state while the
 * loading flag is up. Each of the three state updates runs in a coroutine launched in the given
 * scope and is joined before the next starts, so the order is always loading on, then clearing,
 * then loading off.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HidePreviouslyMarkedAnswers(
    private val viewModel: PreviousQuestionsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {


        val showLoadingJob = scope.launch {
            viewModel._previousQuestionState.update { it.copy(isLoading = true) }
        }
        showLoadingJob.join()
        showLoadingJob.cancel()


        // Replaces the list on the current state object in place; the state instance itself is kept
        val clearAnswersJob = scope.launch {
            viewModel._previousQuestionState.update {
                // An item whose question is null keeps a null question.
                val oldList = it.questionList.asSequence()
                    .mapIndexed { _, pyqData -> pyqData.copy(question = pyqData.question?.copy(tempUserAnswer = null)) }
                    .toList()
                it.questionList = ArrayList(oldList)
                it
            }
        }
        clearAnswersJob.join()
        clearAnswersJob.cancel()


        val hideLoadingJob = scope.launch {
            viewModel._previousQuestionState.update { it.copy(isLoading = false) }
        }
        hideLoadingJob.join()
        hideLoadingJob.cancel()
    }
}
