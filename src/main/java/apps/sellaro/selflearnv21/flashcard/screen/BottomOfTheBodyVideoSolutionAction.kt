package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.utils.isNullEmpty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomOfTheBodyVideoSolutionAction(
    private val coroutineScope: CoroutineScope,
    private val isSolutionVisible: () -> Unit,
    private val practiceQuestionResponse: QuestionData,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            if (!isNullEmpty(practiceQuestionResponse.question?.videoSolutionId)) {
                bookWiseSolutionViewModel.onEvent(
                    BookWiseSolutionViewModelEvent.VideoSolution(
                        practiceQuestionResponse.question?.videoSolutionId!!.toLong(),
                    ),
                )
            } else {
                bookWiseSolutionViewModel.bookWiseSolutionState.value.clearVideoSolution()
            }
        }
        isSolutionVisible()
    }
}
