/*
 * Handles a feedback submission from a bottom sheet: it takes the chosen option ids and the user's
 * text, sends them to the view model tagged with the current question, and then closes all sheets
 * the same way CloseSheetsClick does.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitFeedbackAction(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val listOfQuestions: ArrayList<QuestionData>,
    private val coroutineScope: CoroutineScope,
    private val currentQuestionIndex: State<Int>,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (ArrayList<Int>, String) -> Unit {
    override fun invoke(
        listOfSelectedOptions: ArrayList<Int>,
        userMessage: String
    ) {
        // With no option selected, nothing is sent, but the sheets below still close.
        if (listOfSelectedOptions.isNotEmpty()) {
            // The question id is read at submit time through currentQuestionIndex, which must be a
            // valid index into listOfQuestions; a null id is sent as an empty string, and the
            // asset id is looked up by the name questionReport.
            bookWiseSolutionViewModel.onEvent(
                BookWiseSolutionViewModelEvent.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    listOfQuestions[currentQuestionIndex.value].questionId ?: "",
                    bookWiseSolutionViewModel.getAssetIdByName("questionReport"),
                    false
                )
            )
        }

        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
        questionYearBottomSheet.value = false

        coroutineScope.launch { modalBottomSheetState.hide() }
    }

}
