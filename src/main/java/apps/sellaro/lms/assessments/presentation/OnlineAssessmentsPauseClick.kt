/*
 * Handles a pause tap during an online assessment. Depending on the current question's response,
 * it submits the answer, clears it and warns, warns about a malformed entry, or skips the
 * question. It then conceals or reveals the backdrop. It reads and writes the screen's shared
 * Compose state directly, so the flags, compulsory count and start time it sets are what the
 * screen sees next. The class is itself a (Boolean) -> Unit, so it can be passed wherever a pause
 * callback is expected.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import com.pelrorex.utils.getNetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Pause callback: submits or skips the current question, then runs the pause effects */
internal class OnlineAssessmentsPauseClick(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val isCountDownFinish: State<Boolean>,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>?,
    private val respondedQuestions: State<Int>?,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val scope: CoroutineScope,
    private val subIdDelegate: MutableState<Int>,
    private val startTimeDelegate: MutableState<Long>,
    private val screenTimerDelegate: MutableState<Int>,
    private val isErrorAnsDelegate: MutableState<Boolean>,
    private val showWarningBottomSheetDelegate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsoryDelegate: MutableState<Int>,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClickedDelegate: MutableState<Boolean>,
    private val pauseClickedDelegate: MutableState<Boolean>,
    private val examViewDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(_isPaused: Boolean) {
        // Set before any branch, so the viewmodel records the pause source even when there is no
        // current question.
        onlineAssessmentsViewmodel.finishButtonSource = "pause_click"
        // With no current question, all answer handling is skipped and only the sheet toggle and
        // timestamp reset below run.
        if (question.element.value != null) {
            // A non-empty response takes the answered path; a null or empty one goes to the skip
            // branch.
            if (question.element.value?.response.isNullOrEmpty() == false) {
                // If the countdown has not finished, an answered question is neither submitted nor
                // cleared; only the timestamp and sheet steps run.
                if (isCountDownFinish.value) {
                    // Uses the first section's compulsory count and the responded count, each
                    // falling back to 0 when its state or value is missing.
                    if (onlineAssessmentsViewmodel.isCompulsoryAttempted(
                            compulsoryQuestions?.value?.get(0)?.compulsoryQuestions ?: 0,
                            respondedQuestions?.value ?: 0
                        )
                    ) {
                        // Rejects partial numeric entries: "12." ends in ".", "4-" ends in "-",
                        // and "-.5" contains "-.", so each opens the warning sheet instead of
                        // being submitted.
                        if (question.element.value?.response.isNullOrEmpty() ||
                            question.element.value?.response == "-" ||
                            question.element.value?.response == "-." ||
                            question.element.value?.response?.last()
                                .toString() == "." ||
                            question.element.value?.response?.last()
                                .toString() == "-" ||
                            question.element.value?.response?.contains("-.") == true
                        ) {

                            // True marks this warning as a malformed answer; the compulsory
                            // warning below sets it to false.
                            isErrorAnsDelegate.value = true
                            showWarningBottomSheetDelegate.value = true
                            // Showing the sheet is launched in coroutineScope, so invoke returns
                            // without waiting for it.
                            coroutineScope.launch {
                                ShowModalBottomSheetAlt(modalBottomSheetState = modalBottomSheetState)
                            }
                        } else {
                            // Marked before OnNext is sent, so the viewmodel sees the submission
                            // as coming from a pause.
                            onlineAssessmentsViewmodel.isPausedClick.value = true

                            // Analytics attributes sent along with the answer
                            val eventParams = HashMap<String, String>()
                            eventParams["event_id"] = onlineAssessmentsViewmodel.testId.toString()
                            eventParams["event_name"] = onlineAssessmentsViewmodel.testName.toString()
                            eventParams["event_type"] = "Test"
                            eventParams["event_status"] = "Ongoing"
                            eventParams["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
                            eventParams["event_user_status"] = "Ongoing"
                            // Values built with toString on a null become the text "null", for
                            // example question_id when qid is missing.
                            eventParams["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
                            eventParams["question_id"] = question.element.value?.qid?.queId.toString()
                            eventParams["question_type"] = question.element.value?.questionType.toString()
                            eventParams["question_status"] = "Answered"
                            eventParams["question_response"] = question.element?.value?.response.toString()
                            // Maps correct as follows: true gives "Yes", false gives "No", and
                            // null gives "NA".
                            eventParams["question_answered_correctly"] =
                                if (question.element?.value?.correct == true) {
                                    "Yes"
                                } else if (question.element?.value?.correct == false) {
                                    "No"
                                } else {
                                    "NA"
                                }
                            eventParams["subject_id"] = subIdDelegate.value.toString()
                            eventParams["subject_name"] = " "
                            eventParams["phone"] = onlineAssessmentsViewmodel.mobileNo

                            // OnNext gets the start time and screen timer as they were before the
                            // reset on the next line, plus the current network capabilities.
                            onlineAssessmentsViewmodel.onEvent(
                                OnlineAssessmentsEvents.OnNext(
                                    question.element.value!!,
                                    startTimeDelegate.value,
                                    screenTimerDelegate.value,
                                    getNetworkCapabilities(context),
                                    eventParams
                                )
                            )
                            // Start time is kept in whole seconds: 5,432 ms becomes 5.
                            startTimeDelegate.value = System.currentTimeMillis() / 1000
                        }
                    } else {
                        /**
                         * Clear response
                         */
                        onlineAssessmentsViewmodel.clearSelection(
                            question.element.value!!,
                            screenTimerDelegate.value, startTimeDelegate.value
                        )

                        isErrorAnsDelegate.value = false
                        showWarningBottomSheetDelegate.value = true
                        // Stores the first section's required count for the warning sheet to use.
                        compulsoryDelegate.value = compulsoryQuestions!!.value[0].compulsoryQuestions
                        coroutineScope.launch {
                            ShowModalBottomSheetAlt(modalBottomSheetState = modalBottomSheetState)
                        }
                    }
                }
            } else {
                // An unanswered question is sent as a skip with its start time and screen timer.
                if (question.element.value != null) {
                    onlineAssessmentsViewmodel.onEvent(
                        OnlineAssessmentsEvents.OnSkip(
                            question.element.value!!,
                            startTimeDelegate.value, screenTimerDelegate.value
                        )
                    )
                }
            }

            startTimeDelegate.value = System.currentTimeMillis() / 1000
        }

        // The sheet toggle runs in scope, not coroutineScope, and happens whether or not there was
        // a question.
        scope.launch {
            ConcealOrRevealSheet(
                _isPaused,
                scaffoldState,
                questionClickedDelegate,
                pauseClickedDelegate,
                examViewDelegate,
            )(this)
        }

        // Resets the start time on every path, including when no question was present.
        startTimeDelegate.value = System.currentTimeMillis() / 1000
    }
}
