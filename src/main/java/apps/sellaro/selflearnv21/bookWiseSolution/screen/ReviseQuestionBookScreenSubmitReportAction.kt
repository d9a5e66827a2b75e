/*
 * Reports the currently shown question to the view model when at least one option is selected,
 * then hides the modal bottom sheet; it fits any (ArrayList<Int>, String) -> Unit callback.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviseQuestionBookScreenSubmitReportAction(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val listOfQuestions: ArrayList<QuestionData>,
    private val coroutineScope: CoroutineScope,
    private val currentQuestionIndex: State<Int>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (ArrayList<Int>, String) -> Unit {
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // With no selected options nothing is sent, whatever userMessage holds; the sheet still
        // closes below.
        if (listOfSelectedOptions.isNotEmpty()) {
            // currentQuestionIndex is read at call time and must be a valid index into
            // listOfQuestions; a null questionId is sent as an empty string.
            bookWiseSolutionViewModel.onEvent(
                BookWiseSolutionViewModelEvent.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    listOfQuestions[currentQuestionIndex.value].questionId
                        ?: "",
                    bookWiseSolutionViewModel.getAssetIdByName("questionReport"),
                    true,
                ),
            )
        }
        // Runs on both paths; hide() suspends, so it is launched and invoke returns at once.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
