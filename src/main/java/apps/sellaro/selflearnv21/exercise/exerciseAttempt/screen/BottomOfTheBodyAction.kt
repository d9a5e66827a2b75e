/*
 * Reveals the solution for one question. Invoking it launches a coroutine in the given scope that
 * asks the view model for the question's like data and then either requests its video solution or
 * clears the video solution held in the view model's state. The visibility callback is then called
 * with true straight after launching, without waiting for that coroutine's work.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Question
import apps.sellaro.selflearnv21.utils.isNullEmpty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomOfTheBodyAction(
    private val coroutineScope: CoroutineScope,
    private val isSolutionVisibleFun: (Boolean) -> Boolean,
    private val currentQuestion: Question,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            val tempQuestionIDsList: ArrayList<String> = ArrayList()
            // The like event takes a list of string ids, so the single question id is wrapped in a
            // one-element list.
            tempQuestionIDsList.add(currentQuestion.questionId.toString())
            bookWiseSolutionViewModel.onEvent(
                BookWiseSolutionViewModelEvent.GetLikeByQuestionIdEventForExercise(
                    tempQuestionIDsList
                )
            )
            // Only a question with a video solution id triggers a video request; otherwise the
            // state's video solution is cleared.
            if (!currentQuestion.videoSolutionID.isNullEmpty()) {
                bookWiseSolutionViewModel.onEvent(
                    BookWiseSolutionViewModelEvent.VideoSolution(
                        currentQuestion.videoSolutionID?.toLong() ?: 0L
                    )
                )
            } else {
                bookWiseSolutionViewModel.bookWiseSolutionState.value.clearVideoSolution()
            }
        }
        // Runs before or alongside the launched work, so the solution can show while its data is
        // still loading.
        isSolutionVisibleFun.invoke(true)
    }
}
