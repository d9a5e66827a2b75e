/*
 * Chooses what the practice screen's modal bottom sheet shows, based on two flags fixed when the
 * object is built. A true feedback or report flag leads to ReportError, with matching titles and
 * an option list taken from feedbackReportState. When neither flag is set, the quit dialog is
 * shown instead. Every cancel and submit action is built from the same coroutine scope, sheet
 * state and both flag setters. Submissions refer to the question at currentQuestionIndex in
 * questionList.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeFeedbackReportState
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every value is fixed at construction and invoke reads only those copies, so the caller must
 * build a new instance whenever a flag, the index or the list changes.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class PracticeQuestionsBottomSheetContent(
    private val isFeedbackBottomSheetOpens: Boolean,
    private val feedbackReportState: PracticeFeedbackReportState,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val unusedChangedFlags: Int,
    private val isReportBottomSheetOpens: Boolean,
    private val practiceQuestionViewModel: PracticeQuestionViewModel,
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    private val isReportBottomSheetOpenFun: (Boolean) -> Unit,
    private val questionList: ArrayList<QuestionData>,
    private val currentQuestionIndex: Int,
    private val context: Activity,
    private val onPopBackStack: (String) -> Unit,
) {
    /**
     * The ColumnScope receiver of the sheet content arrives here as the first parameter.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // The feedback flag is checked first, so if both flags are true the feedback sheet wins. A
        // null option list becomes an empty list, so the sheet still renders with no choices. The
        // feedback path calls submitFeedback directly, while the report path builds a
        // SubmitFeedbackAction and invokes it at once; both turn a null message into an empty
        // string. The quit dialog always gets 0 for remainingCorrectAnswersToReachLevel, and only
        // its quit action receives the view model, activity and onPopBackStack.
        if (isFeedbackBottomSheetOpens) ReportError(
            modifier = Modifier,
            reportTitle = "What didn\u2019t you like?",
            otherDetailTitle = "Add error details (if any)",
            getFeedbackDetailReportOptions = feedbackReportState.getFeedbackOptions ?: arrayListOf(),
            onCancel = HideSheetAndResetFlagsAction(
                coroutineScope, isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                modalBottomSheetState
            ),
            onSubmit = { listOfSelectedOptions, userMessage ->
                submitFeedback(
                    practiceQuestionViewModel, questionList,
                    currentQuestionIndex, coroutineScope, isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                    modalBottomSheetState, listOfSelectedOptions, userMessage ?: ""
                )
            },
            modalBottomSheetState = modalBottomSheetState
        ) else if (isReportBottomSheetOpens) ReportError(
            modifier = Modifier,
            reportTitle = "What would you like to report?",
            otherDetailTitle = "Add other issues (if any)",
            getFeedbackDetailReportOptions = feedbackReportState.getReportOptions ?: arrayListOf(),
            onCancel = HideSheetAndResetFlagsAction(
                coroutineScope, isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                modalBottomSheetState
            ),
            onSubmit = { listOfSelectedOptions, userMessage ->
                SubmitFeedbackAction(
                    practiceQuestionViewModel,
                    questionList, currentQuestionIndex, coroutineScope,
                    isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun, modalBottomSheetState
                )(listOfSelectedOptions, userMessage ?: "")
            },
            modalBottomSheetState = modalBottomSheetState
        )
        else QuitPracticeScreen(
            closeBottomSheet = DismissBottomSheetAction(coroutineScope, modalBottomSheetState),
            quit = BackNavigationAction(
                coroutineScope, practiceQuestionViewModel, context,
                onPopBackStack, modalBottomSheetState
            ),
            resume = HideBottomSheetAction(coroutineScope, modalBottomSheetState),
            remainingCorrectAnswersToReachLevel = 0,
            topicName = practiceQuestionViewModel.topicName,
            practiceQuestionViewModel = practiceQuestionViewModel,
        )
    }
}
