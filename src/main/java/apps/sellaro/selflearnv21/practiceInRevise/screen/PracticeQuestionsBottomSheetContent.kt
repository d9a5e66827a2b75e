package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeFeedbackReportState
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Composable function object for the practice screen's bottom sheet. It renders one of three
 * sheets, chosen from the two open flags it was built with.
 */
private class PracticeQuestionsBottomSheetContent(
    private val isFeedbackBottomSheetOpens: Boolean,
    private val feedbackReportState: PracticeFeedbackReportState,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val dirty: Int,
    private val isReportBottomSheetOpens: Boolean,
    private val practiceQuestionViewModel: PracticeQuestionViewModel,
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    private val isReportBottomSheetOpenFun: (Boolean) -> Unit,
    private val questionList: ArrayList<QuestionData>,
    private val currentQuestionIndex: Int,
    private val context: Activity,
    private val onPopBackStack: (String) -> Unit,
) : @Composable (ColumnScope.() -> Unit) {
    /**
     * The ColumnScope receiver of the function type arrives here as the first parameter.
     */
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // The feedback flag is checked first, so it wins if both flags are true. The quit
        // confirmation shows only when neither is set. Null option lists fall back to an empty
        // list, so ReportError always receives a list.
        if (isFeedbackBottomSheetOpens) ReportError(
            modifier = Modifier,
            feedbackOptions = feedbackReportState.getFeedbackOptions ?: arrayListOf(),
            title = "What didn\u2019t you like?",
            subtitle = "Add error details (if any)",
            onDismiss = PracticeQuestionsFeedbackDismiss(
                coroutineScope, isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                modalBottomSheetState
            ),
            onSubmitReport = PracticeQuestionsFeedbackSubmit(
                practiceQuestionViewModel, questionList,
                currentQuestionIndex, coroutineScope, isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                modalBottomSheetState
            ),
            modalBottomSheetState = modalBottomSheetState
        ) else if (isReportBottomSheetOpens) ReportError(
            modifier = Modifier,
            feedbackOptions = feedbackReportState.getReportOptions ?: arrayListOf(),
            title = "What would you like to report?",
            subtitle = "Add other issues (if any)",
            onDismiss = PracticeQuestionsReportDismiss(
                coroutineScope, isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                modalBottomSheetState
            ),
            onSubmitReport = PracticeQuestionsReportSubmit(
                practiceQuestionViewModel,
                questionList, currentQuestionIndex, coroutineScope,
                isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun, modalBottomSheetState
            ),
            modalBottomSheetState = modalBottomSheetState
        )
        else QuitPracticeScreen(
            onCancel = PracticeQuestionsQuitCancel(coroutineScope, modalBottomSheetState),
            onPopBackStack = PracticeQuestionsQuitConfirm(
                coroutineScope, practiceQuestionViewModel, context,
                onPopBackStack, modalBottomSheetState
            ),
            onDismiss = PracticeQuestionsQuitDismiss(coroutineScope, modalBottomSheetState),
            0,
            practiceQuestionViewModel.topicName,
            practiceQuestionViewModel,
        )
    }
}
