/*
 * Sends the user's feedback on the current question to the view model, then closes the sheets.
 * Hiding the sheet and resetting both flags happen whether or not feedback was sent. The hide is
 * launched without waiting, so the flags clear first.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun submitFeedback(
    practiceQuestionViewModel: PracticeQuestionViewModel,
    questionList: ArrayList<QuestionData>,
    currentQuestionIndex: Int,
    coroutineScope: CoroutineScope,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isReportBottomSheetOpenFun: (Boolean) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    listOfSelectedOptions: ArrayList<Int>,
    userMessage: String
) {

    // With no option selected, no event is sent, even if the user typed a message.
    if (listOfSelectedOptions.isNotEmpty()) {
        // currentQuestionIndex must be a valid index into questionList. A null questionId is sent
        // as an empty string.
        practiceQuestionViewModel.onEvent(
            PracticeQuestionEvents.SubmitFeedbackOfFlashcardAndQuestion(
                listOfSelectedOptions,
                userMessage,
                questionList[currentQuestionIndex].questionId ?: "",
                practiceQuestionViewModel.getAssetIdByName("questionFeedback"),
                true
            )
        )
    }
     coroutineScope.launch {
        hideBottomSheetAfterFeedback(modalBottomSheetState)
    }
    isFeedbackBottomSheetOpenFun(false)
    isReportBottomSheetOpenFun(false)
}
