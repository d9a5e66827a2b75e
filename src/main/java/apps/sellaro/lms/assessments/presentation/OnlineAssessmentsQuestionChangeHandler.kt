/*
 * Handles leaving the current assessment question, and is called with a flag saying whether a
 * question was clicked. The outcome depends on the current response, the countdown state and
 * whether the compulsory questions are attempted. It either sends a next event with analytics to
 * the view model, sends a skip event, or raises the warning bottom sheet. It reads and writes
 * Compose state holders owned by the caller, so its effects reach the UI through recomposition.
 * After that branching, every call resets the start time, clears the pause flag and shows or hides
 * the backdrop.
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

class OnlineAssessmentsQuestionChangeHandler(
    private val question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val isCountDownFinish: State<Boolean>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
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
    private val pauseClickedDelegate: MutableState<Boolean>,
    private val questionClickedDelegate: MutableState<Boolean>,
    private val examViewDelegate: MutableState<Boolean>,
    private val scaffoldState: BackdropScaffoldState
) : ((Boolean) -> Unit) {
    override fun invoke(clicked: Boolean) {
        // If there is no current question, all of the branching is skipped, but the state updates
        // after this block still run.
        question.element.value?.let {
            if (!it.response.isNullOrEmpty()) {
                // While the countdown is not finished, a non-empty response is neither submitted
                // nor skipped.
                if (isCountDownFinish.value) {
                    // This reads only the first section's compulsory count. If the section list is
                    // empty, the index throws IndexOutOfBoundsException.
                    if (onlineAssessmentsViewmodel.isCompulsoryAttempted(
                            compulsoryQuestions.value[0].compulsoryQuestions,
                            respondedQuestions.value)) {
                        // Incomplete numeric answers such as "-", "-." or a trailing "." are rejected
                        if (question.element.value?.response.isNullOrEmpty() ||
                            question.element.value?.response == "-" ||
                            question.element.value?.response == "-." ||
                            question.element.value?.response?.last()
                                .toString() == "." ||
                            question.element.value?.response?.last()
                                .toString() == "-" ||
                            question.element.value?.response!!.contains("-.")) {
                            // Setting the error flag to true marks this warning as a malformed
                            // answer. The compulsory warning below sets it to false, and the sheet
                            // can use the flag to tell the two apart.
                            isErrorAnsDelegate.value = true
                            showWarningBottomSheetDelegate.value = true
                            // Showing the sheet is a suspend call, so it runs in a launched
                            // coroutine and this handler returns without waiting.
                            coroutineScope.launch { modalBottomSheetState.show() }
                        } else {
                            // Nullable values are turned into text with toString, so a missing
                            // question id is recorded as the text "null".
                            val eventAnalyticsMap: MutableMap<String, String> = HashMap()
                            eventAnalyticsMap["event_id"] = onlineAssessmentsViewmodel.testId.toString()
                            eventAnalyticsMap["event_name"] = onlineAssessmentsViewmodel.testName.toString()
                            eventAnalyticsMap["event_type"] = "Test"
                            eventAnalyticsMap["event_status"] = "Ongoing"
                            eventAnalyticsMap["event_sub_type"] =
                                onlineAssessmentsViewmodel.testCategoryName.toString()
                            eventAnalyticsMap["event_user_status"] = "Ongoing"
                            eventAnalyticsMap["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
                            eventAnalyticsMap["question_id"] = question.element.value?.qid?.queId.toString()
                            eventAnalyticsMap["question_type"] = question.element.value?.questionType.toString()
                            eventAnalyticsMap["question_status"] = "Answered"
                            eventAnalyticsMap["question_response"] = question.element.value?.response.toString()
                            // The nullable correctness flag maps to three labels: true gives
                            // "Yes", false gives "No", and null gives "NA".
                            eventAnalyticsMap["question_answered_correctly"] = when (question.element.value?.correct) {
                                false -> "No"
                                true -> "Yes"
                                else -> "NA"
                            }
                            eventAnalyticsMap["subject_id"] = subIdDelegate.value.toString()
                            eventAnalyticsMap["subject_name"] = " "
                            eventAnalyticsMap["phone"] = onlineAssessmentsViewmodel.mobileNo
                            // The event carries the start time and screen timer as they were
                            // before the reset just below.
                            onlineAssessmentsViewmodel.onEvent(
                                OnlineAssessmentsEvents.OnNext(
                                    question.element.value!!,
                                    startTimeDelegate.value,
                                    screenTimerDelegate.value,
                                    getNetworkCapabilities(context),
                                    eventAnalyticsMap
                                )
                            )
                            // The start time restarts here so the next question is timed from now.
                            // It is set again after the block in any case.
                            startTimeDelegate.value = System.currentTimeMillis() / 1000
                        }
                    } else {
                        // When the compulsory questions are not yet attempted, the current
                        // selection is cleared instead of submitted.
                        onlineAssessmentsViewmodel.clearSelection(
                            question.element.value!!,
                            screenTimerDelegate.value,
                            startTimeDelegate.value)
                        isErrorAnsDelegate.value = false
                        showWarningBottomSheetDelegate.value = true
                        // The required compulsory count is copied into state so the warning sheet
                        // can show it.
                        compulsoryDelegate.value = compulsoryQuestions.value[0].compulsoryQuestions
                        coroutineScope.launch { modalBottomSheetState.show() }
                    }
                }
            } else {
                // An empty or null response is reported as a skip, whatever the countdown state.
                onlineAssessmentsViewmodel.onEvent(
                    OnlineAssessmentsEvents.OnSkip(
                        it,
                        startTimeDelegate.value,
                        screenTimerDelegate.value
                    )
                )
            }
        }
        // The start time is stored in epoch seconds and runs on every call, including when there
        // is no current question.
        startTimeDelegate.value = System.currentTimeMillis() / 1000
        if (pauseClickedDelegate.value) {
            // This only ever turns a true pause flag into false.
            pauseClickedDelegate.value = !pauseClickedDelegate.value
        }
        questionClickedDelegate.value = clicked

        // The exam view is always the opposite of the click flag. For example, clicked = true
        // makes the exam view false, which reveals the backdrop.
        examViewDelegate.value = !questionClickedDelegate.value
        if (examViewDelegate.value) {
            // Concealing and revealing are suspend calls, launched in the second scope rather than
            // the one used for the bottom sheet.
            scope.launch { scaffoldState.conceal() }
        } else {
            scope.launch { scaffoldState.reveal() }
        }
    }
}
