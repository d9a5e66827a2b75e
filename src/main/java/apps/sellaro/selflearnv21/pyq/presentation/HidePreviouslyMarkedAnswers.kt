package apps.sellaro.selflearnv21.pyq.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HidePreviouslyMarkedAnswers(
    private val viewModel: PreviousQuestionsViewModel,
) {
    /**
     * Each step is joined before the next launches, so the updates apply strictly in order.
     */
    suspend operator fun invoke(scope: CoroutineScope) {


        val job0 = scope.launch {
            viewModel._previousQuestionState.update { it.copy(isLoading = true) }
        }
        job0.join()
        job0.cancel()


        // Replaces the list on the current state object in place; the state instance itself is kept
        val job1 = scope.launch {
            viewModel._previousQuestionState.update {
                val oldList = it.questionList.asSequence()
                    .mapIndexed { _, pyqData -> pyqData.copy(question = pyqData.question?.copy(tempUserAnswer = null)) }
                    .toList()
                it.questionList = ArrayList(oldList)
                it
            }
        }
        job1.join()
        job1.cancel()


        // Step two returns the same instance, so the flow emits nothing; this copy is what
        // publishes the cleared answers.
        val job2 = scope.launch {
            viewModel._previousQuestionState.update { it.copy(isLoading = false) }
        }
        job2.join()
        job2.cancel()
    }
}
