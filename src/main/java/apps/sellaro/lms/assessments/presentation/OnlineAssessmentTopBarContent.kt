/*
 * Builds the top bar for an online assessment screen from shared Compose states passed in at
 * construction. Calling the instance as a composable reads the pause and question-panel flags,
 * works out the countdown's total time, and wraps the same shared states into a pause handler and
 * a question-change handler. Those handlers and the computed values go to
 * OnlineAssessmentTopBarView, so clicks in the bar act on the very MutableState objects the rest
 * of the screen holds.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.utils.Util

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every field refers to state owned by the caller, and both coroutine
 * scopes are passed on unchanged to the handlers.
 */
class OnlineAssessmentTopBarContent(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val progress: Float,
    private val countTimeViewModel: CountTimeViewModel,
    private val questionClickedState: MutableState<Boolean>,
    private val pauseClickedState: MutableState<Boolean>,
    private val questionRef: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val isCountDownFinish: State<Boolean>,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val scope: CoroutineScope,
    private val subIdState: MutableState<Int>,
    private val startTimeState: MutableState<Long>,
    private val screenTimerState: MutableState<Int>,
    private val isErrorAnsState: MutableState<Boolean>,
    private val showWarningBottomSheetState: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsoryState: MutableState<Int>,
    private val scaffoldState: BackdropScaffoldState,
    private val examViewState: MutableState<Boolean>
) {


    @Composable
    operator fun invoke () {
        // Reading these values inside the composable subscribes it to them, so flipping either
        // flag recomposes the bar.
        val isPauseClicked = pauseClickedState.value
        val isQuestionClicked = questionClickedState.value
        val testName = onlineAssessmentsViewmodel.testName
        // Only the first scheduled test is read, and a null response or schedule list leaves data
        // null so the fallback applies. The fallback divides the time difference by 1000, so 90000
        // becomes 90.
        val data = onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.scheduleTest?.get(0)
        // Without a scheduled duration, use the seconds left until the student's test end time
        val totalTime = data?.duration?.toLong() ?: (Util.calculateTimeDifferenceReturnLong(
            Util.getCurrentDate("dd MMM yyyy hh:mm:s SSS a"), Util.convertUnixToDate(
                onlineAssessmentsViewmodel.studentTestEndTime,
                "dd MMM yyyy hh:mm:s SSS a", ignoreCase = false
            ), "dd MMM yyyy hh:mm:s SSS a"
        ) / 1000)


        // Both handlers are rebuilt on each recomposition and get the same state objects, though
        // in differing argument orders.
        val topBarActions = OnlineAssessmentsPauseClick(
            onlineAssessmentsViewmodel, questionRef, isCountDownFinish, compulsoryQuestions,
            respondedQuestions, context, coroutineScope, scope, subIdState, startTimeState,
            screenTimerState, isErrorAnsState, showWarningBottomSheetState, modalBottomSheetState,
            compulsoryState, scaffoldState, questionClickedState, pauseClickedState, examViewState
        )
        val topBarNavigationAction = OnlineAssessmentsQuestionChangeHandler(
            questionRef, isCountDownFinish, onlineAssessmentsViewmodel, compulsoryQuestions,
            respondedQuestions, context, coroutineScope, scope, subIdState, startTimeState,
            screenTimerState, isErrorAnsState, showWarningBottomSheetState, modalBottomSheetState,
            compulsoryState, pauseClickedState, questionClickedState, examViewState, scaffoldState
        )

        OnlineAssessmentTopBarView(
            testName,
            topBarActions,
            topBarNavigationAction,
            progress,
            isQuestionClicked,
            isPauseClicked,
            countTimeViewModel,
            onlineAssessmentsViewmodel,
            totalTime
        )
    }
}
