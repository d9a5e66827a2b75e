/*
 * Draws the assessment top bar as a composable function object, passing it plain snapshots of the
 * question and pause click flags. A CyotTopBarAction built from the same shared states handles
 * pause clicks, and question clicks save the answer through it first. A question click clears an
 * active pause, stores the click, sets exam view to its opposite, and launches a conceal or reveal
 * of the backdrop. Duration and spent time come from the view model's questions response and fall
 * back to zero when it is absent.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class CyotOnlineAssessmentsScreenContent(
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val progress: Float,
    private val countTimeViewModel: CountTimeViewModel,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val question: State<QuestionDataEntity>,
    private val isCountDownFinish: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scope: CoroutineScope,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scaffoldState: BackdropScaffoldState,
    private val examView: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // These reads pass plain booleans to the bar, while the lambdas below write back to the
        // shared MutableState holders.
        val isQuestionClicked = questionClicked.value
        val isPauseClicked = pauseClicked.value

        // A new action object is built on every run of this composable, and it receives the same
        // shared state references.
        val topBarAction = CyotTopBarAction(
            question = question,
            isCountDownFinish = isCountDownFinish,
            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
            coroutineScope = coroutineScope,
            scope = scope,
            startTime = startTime,
            screenTimer = screenTimer,
            isErrorAns = isErrorAns,
            modalBottomSheetState = modalBottomSheetState,
            scaffoldState = scaffoldState,
            questionClicked = questionClicked,
            pauseClicked = pauseClicked,
            examView = examView
        )

        CyotOnlineAssessmentTopBarView(
            testName = onlineAssessmentsViewmodel.testName,
            onExamPauseClick = topBarAction::invoke,
            onQuestionClick = { isCLicked: Boolean ->
                topBarAction.saveAnswer()
                if (pauseClicked.value) {
                    // The value only flips when it is true, so a question click always leaves the
                    // pause flag false.
                    pauseClicked.value = pauseClicked.value.not()
                }
                questionClicked.value = isCLicked
                examView.value = questionClicked.value.not()
                if (examView.value) {
                    // Both animations are launched on scope, not coroutineScope, so each click
                    // starts its own job.
                    scope.launch {
                        scaffoldState.conceal()
                    }
                } else scope.launch {
                    scaffoldState.reveal()
                }
            },
            progress = progress,
            questionClick = isQuestionClicked,
            examPauseClick = isPauseClicked,
            countTimeViewModel = countTimeViewModel,
            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
            duration = when (onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.duration) {
                // A missing response or duration yields 0, and otherwise the same value is read
                // again and converted to Long.
                null -> 0
                else -> onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.duration!!
            }.toLong(),
            spentTime = (onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.spentTime
                ?: 0).toLong()
        )
    }

}
