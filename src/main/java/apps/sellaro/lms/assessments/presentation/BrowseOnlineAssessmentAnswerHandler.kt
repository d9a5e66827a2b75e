/*
 * Handles a Boolean-flagged press on the assessment screen. A non-empty response, once the
 * countdown has finished and compulsory questions are attempted, either fails a format check and
 * opens the error sheet or sends OnNext. Unmet compulsory counts open the alternate sheet, and an
 * empty response sends OnSkip. The backdrop toggle is launched last in every case.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing (Boolean) -> Unit lets an instance be passed wherever a Boolean callback is
 * expected. coroutineScope launches the bottom-sheet work and scope launches the backdrop toggle.
 */
internal class BrowseOnlineAssessmentAnswerHandler(
    private val question: State<QuestionDataEntity?>,
    private val isCountDownFinish: State<Boolean>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val coroutineScope: CoroutineScope,
    private val scope: CoroutineScope,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val isSolutionSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        if (question.value != null) {
            if (!question.value!!.response.isNullOrEmpty()) {
                // While the countdown is unfinished, a non-empty response triggers neither an
                // event nor a sheet, and only the toggle at the end runs.
                if (isCountDownFinish.value)
                    // Only the first section's compulsory count is compared with
                    // respondedQuestions, so the list must hold at least one section.
                    if (onlineAssessmentsViewmodel.isCompulsoryAttempted(
                            compulsoryQuestions.value[0].compulsoryQuestions,
                            respondedQuestions.value)
                    ) {
                        // This is the last character as a string: "4." gives ".", which is
                        // rejected below, while "4.5" gives "5" and passes.
                        val resEndWith = question.value!!.response?.last().toString()
                        // Incomplete numeric answers (lone sign, "-.", trailing "." or "-") are rejected
                        if (question.value!!.response.isNullOrEmpty() || question.value!!.response == "-" || question.value!!.response == "-." || resEndWith == "." || resEndWith == "-" || question.value!!.response!!.contains(
                                "-."
                            )
                        ) {
                            // Both flags are set before the sheet opens, marking it as the
                            // invalid-answer case rather than a solution or compulsory-count
                            // sheet.
                            isErrorAns.value = true
                            isSolutionSheet.value = false
                            coroutineScope.launch {
                                ShowModalBottomSheet(modalBottomSheetState)
                            }
                        } else {
                            onlineAssessmentsViewmodel.onEvent(
                                OnlineAssessmentsEvents.OnNext(question.value!!,
                                    startTime.value,
                                    screenTimer.value))
                            // OnNext receives the old start time, and the new value, in whole
                            // seconds, timestamps the next question.
                            startTime.value = System.currentTimeMillis() / 1000
                        }
                    } else {
                        isErrorAns.value = false
                        isSolutionSheet.value = false
                        compulsory.value = compulsoryQuestions.value[0].compulsoryQuestions
                        coroutineScope.launch {
                            ShowModalBottomSheetAlt(modalBottomSheetState)
                        }
                    }
            } else {
                // A null or empty response sends OnSkip, and unlike after OnNext, startTime is
                // left unchanged.
                onlineAssessmentsViewmodel.onEvent(
                    OnlineAssessmentsEvents.OnSkip(question.value!!,
                        startTime.value,
                        screenTimer.value))
            }
        }
        // This is launched even when question is null, and the result of ConcealOrRevealSheet is
        // invoked with this coroutine's scope.
        scope.launch {
            ConcealOrRevealSheet(
                expanded,
                scaffoldState,
                questionClicked,
                pauseClicked,
                examView
            )(this)
        }
    }
}
