package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-bar content for an ongoing test; all screen state is shared with the caller, so writes here
 * drive the caller's UI.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class CyotOnlineAssessmentsScreenContent(
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val p: Float,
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
        // Reading these during composition makes the top bar recompose whenever either flag
        // changes.
        val isQuestionClicked = questionClicked.value
        val isPauseClicked = pauseClicked.value

        CyotOnlineAssessmentTopBarView(
            testName = onlineAssessmentsViewmodel.testName,
            onExamPauseClick = CyotTopBarAction(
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
            )::invoke,
            onQuestionClick = { isCLicked: Boolean ->
                if (question.value.response.isNullOrEmpty().not()) {
                    // A non-empty answer is only checked and submitted once the countdown has
                    // finished; before that, only the view toggling below runs.
                    if (isCountDownFinish.value) {
                        // Safe to call last() here because the enclosing check guarantees a
                        // non-empty response.
                        val lastChar: String? =
                            question.value.response?.last().toString()
                        // Incomplete numeric answers ("-", "-.", trailing "." or "-") are rejected
                        if (question.value.response?.isNotEmpty() == true) {
                            if (question.value.response != "-"
                                && question.value.response != "-."
                                && lastChar != "."
                                && lastChar != "-"
                                && !question.value.response.toString().contains("-.")
                            ) {
                                onlineAssessmentsViewmodel.onEvent(
                                    CYOTOnlineAssessmentsEvents.OnNext(question = question.value,
                                        startTime.value,
                                        screenTimer.value
                                    )
                                )
                                // The reset comes after OnNext, so the event carries the old start
                                // time. A rejected answer keeps the old start, so its time keeps
                                // counting.
                                startTime.value = System.currentTimeMillis() / 1000
                            } else {
                                // show() suspends while the sheet animates, so it is launched
                                // instead of awaited inline.
                                isErrorAns.value = true
                                coroutineScope.launch {
                                    modalBottomSheetState.show()
                                }
                            }
                        } else {
                            isErrorAns.value = true
                            coroutineScope.launch {
                                modalBottomSheetState.show()
                            }
                        }
                    }
                } else {
                    // An empty or null response is sent as a skip, whatever the countdown state.
                    onlineAssessmentsViewmodel.onEvent(
                        CYOTOnlineAssessmentsEvents.OnSkip(question = question.value,
                            startTime.value,
                            screenTimer.value
                        )
                    )
                }
                if (pauseClicked.value) {
                    // Opening or closing the question list always ends a pause.
                    pauseClicked.value = pauseClicked.value.not()
                }
                questionClicked.value = isCLicked
                examView.value = questionClicked.value.not()
                if (examView.value) {
                    scope.launch {
                        scaffoldState.conceal()
                    }
                } else scope.launch {
                    scaffoldState.reveal()
                }
            },
            progress = p,
            questionClick = isQuestionClicked,
            examPauseClick = isPauseClicked,
            countTimeViewModel = countTimeViewModel,
            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
            duration = when (onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.duration) {
                // A missing response or duration gives 0, and spentTime falls back to 0 in the
                // same way.
                null -> 0
                else -> onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.duration!!
            }.toLong(),
            spentTime = (onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.spentTime
                ?: 0).toLong()
        )
    }

}
