package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action to submit a report for the current question.
 *
 * Sends the report to the ViewModel when options were selected, then hides the sheet.
 */
class SubmitFeedbackAction(
    private val practiceQuestionViewModel: PracticeQuestionViewModel,
    private val questionList: ArrayList<QuestionData>,
    private val currentQuestionIndex: Int,
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    private val isReportBottomSheetOpenFun: (Boolean) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState
) : (ArrayList<Int>, String) -> Unit {

    /**
     * Submit feedback and hide the bottom sheet.
     *
     * @param listOfSelectedOptions selected feedback options
     * @param userMessage User's text feedback message
     */
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // With no options selected, nothing is sent, but the sheet is still closed and both flags
        // reset.
        if (listOfSelectedOptions.isNotEmpty()) {
            practiceQuestionViewModel.onEvent(
                PracticeQuestionEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    questionList[currentQuestionIndex].questionId ?: "",
                    practiceQuestionViewModel.getAssetIdByName(ASSET_TYPE_QUESTION_REPORT),
                    false
                )
            )
        }
        // This runs whether or not a report was sent, so cancelling and submitting close the sheet
        // the same way.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpenFun(false)
        isReportBottomSheetOpenFun(false)
    }

    private companion object {
        const val ASSET_TYPE_QUESTION_REPORT = "questionReport"
    }
}
