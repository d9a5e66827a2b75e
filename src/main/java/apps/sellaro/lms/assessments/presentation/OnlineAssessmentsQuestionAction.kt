/*
 * Handles one press of the assessment's next control as a callable object that reads the current
 * question's response and picks one of four outcomes. A well-formed response with the compulsory
 * quota met is reported as question_submitted and forwarded to the view model as OnNext. A
 * malformed response, or one given before the quota is met, raises the warning bottom sheet and
 * returns. An empty response is reported as question_skipped and forwarded as OnSkip. Both
 * forwarding paths then launch sessionEnd and send an event_finished analytics event, while UI
 * feedback goes only through the MutableState holders and sheet state passed in.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util

import com.pelrorex.utils.getNetworkCapabilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * Implements () -> Unit, so an instance can be passed anywhere a no-argument callback is expected.
 * The question is held through a Ref.ObjectRef and read as element.value at each use, so whatever
 * State the ref holds when invoke runs is what counts, not the one present at construction.
 */
class OnlineAssessmentsQuestionAction(
    private val question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val subIdDelegate: MutableState<Int>,
    private val startTimeDelegate: MutableState<Long>,
    private val screenTimerDelegate: MutableState<Int>,
    private val isErrorAnsDelegate: MutableState<Boolean>,
    private val showWarningBottomSheetDelegate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsoryDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Together these checks reject null and ""; passing them guarantees the response has at
        // least one character, which the last() call below relies on.
        if (question.element.value!!.response != null && question.element.value!!.response != ""
            && question.element.value!!.response?.isEmpty() != true
        ) {
            // Throws if compulsoryQuestions is empty or its first section has null
            // compulsoryQuestions; only the first section's quota is compared with the responded
            // count.
            if (onlineAssessmentsViewmodel.isCompulsoryAttempted(compulsoryQuestions.value[0].compulsoryQuestions!!,
                    respondedQuestions.value)
            ) {
                val response = question.element.value!!.response
                //Response Valid check
                val responseLastString = response?.last().toString()
                // Rejects partial numeric entries: "-" and "12." fail on their last character, and
                // "-.5" fails because it contains "-.". "-3.5" passes, since its last character is
                // "5" and it has no "-." substring.
                if (question.element.value!!.response == "-"
                    || question.element.value!!.response == "-."
                    || responseLastString == "." || responseLastString == "-" || response!!.contains("-.")
                ) {
                    // Setting this to true marks the warning as a malformed answer; the
                    // unmet-quota warning further down sets it to false.
                    isErrorAnsDelegate.value = true
                    showWarningBottomSheetDelegate.value = true

                    // show() suspends, so it runs in a coroutine; launch returns at once, and the
                    // return below exits before any event is sent or the session is ended.
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                    return
                } else {
                    // question_answered_correctly maps the nullable correct flag to "Yes" for
                    // true, "No" for false and "NA" for null. Absent question fields become the
                    // text "null", because toString on a null receiver yields that string.
                    val event = hashMapOf(
                        "event_id" to onlineAssessmentsViewmodel!!.testId.toString(),
                        "event_name" to onlineAssessmentsViewmodel!!.testName.toString(),
                        "event_type" to "Test",
                        "event_status" to "Ongoing",
                        "event_sub_type" to onlineAssessmentsViewmodel!!.testCategoryName.toString(),
                        "event_user_status" to "Ongoing",
                        "total_time_spen" to onlineAssessmentsViewmodel!!.spentTime.toString(),
                        "question_id" to question.element.value?.qid?.queId.toString(),
                        "question_type" to question.element.value?.questionType.toString(),
                        "question_status" to "Answered",
                        "question_response" to question.element.value?.response.toString(),
                        "question_answered_correctly" to if (question.element.value?.correct == true) "Yes" else if (question.element.value?.correct == false) "No" else "NA",
                        "subject_id" to subIdDelegate.value.toString(),
                        "subject_name" to " ",
                        "phone" to (onlineAssessmentsViewmodel!!.mobileNo ?: "")
                    )
                    ILApplication.sendWEEvents("question_submitted",event)
                    // Falls back to -1 as the question number when the question or its qNo is
                    // null.
                    AssessmentLoggingUtils.logCurrentQuestion(event, question.element.value?.qNo ?: -1)
                    // Unlike OnSkip below, OnNext also carries the current network capabilities
                    // and the analytics map that was just sent.
                    onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.OnNext(
                        question.element.value!!,
                        startTimeDelegate.value,
                        screenTimerDelegate.value,
                        getNetworkCapabilities(context),
                        event

                    ))
                }
                // This and the event_finished send below run after the OnNext branch.
                coroutineScope.launch {
                    // launch returns at once, so event_finished below is built and sent without
                    // waiting for sessionEnd to finish.
                    onlineAssessmentsViewmodel.sessionEnd()
                }
                // Repeats the test fields of the submitted event, adds user identity fields and
                // sets event_user_status to Finished. feePaid true maps to "Paid"; false or null
                // maps to "Unpaid".
                val eventFinishedParamsMap = hashMapOf(
                    "app_session_id" to onlineAssessmentsViewmodel!!.sessionId,
                    "user_id" to onlineAssessmentsViewmodel!!._userId.toString(),
                    "user_admission_id" to onlineAssessmentsViewmodel!!.userAdmissionNo,
                    "user_name" to onlineAssessmentsViewmodel!!.userName,
                    "app_name" to Util.getAppName(context),
                    "user_role" to (onlineAssessmentsViewmodel!!.userRoleType ?: ""),
                    "user_type" to if (onlineAssessmentsViewmodel!!.feePaid == true) "Paid" else "Unpaid",
                    "event_id" to onlineAssessmentsViewmodel!!.testId.toString(),
                    "event_name" to onlineAssessmentsViewmodel!!.testName.toString(),
                    "event_type" to "Test",
                    "event_status" to "Ongoing",
                    "event_sub_type" to onlineAssessmentsViewmodel!!.testCategoryName.toString(),
                    "event_user_status" to "Finished",
                    "total_time_spen" to onlineAssessmentsViewmodel!!.spentTime.toString(),
                    "phone" to (onlineAssessmentsViewmodel!!.mobileNo ?: "")
                )
                //Send event
                ILApplication.sendWEEvents("event_finished",eventFinishedParamsMap)
                // Returning here stops the skip path below from also running for an answered
                // question.
                return
            }
            //clearing the selection
            onlineAssessmentsViewmodel.clearSelection(
                question.element.value!!, screenTimerDelegate.value, startTimeDelegate.value
            )
            // Reached when a response exists but the quota check failed: the selection has just
            // been cleared, and false marks this as the quota warning rather than a
            // malformed-answer warning.
            isErrorAnsDelegate.value = false
            showWarningBottomSheetDelegate.value = true
            // Publishes the first section's required count; this path alone writes
            // compulsoryDelegate.
            compulsoryDelegate.value = compulsoryQuestions.value[0].compulsoryQuestions!!
            coroutineScope.launch {
                modalBottomSheetState.show()
            }
            // No analytics event is sent and the session is not ended on this path.
            return
        }

        // No response given: the question is skipped
        val paramsMap = hashMapOf(
            "app_session_id" to onlineAssessmentsViewmodel.sessionId,
            "user_id" to onlineAssessmentsViewmodel._userId.toString(),
            "user_admission_id" to onlineAssessmentsViewmodel.userAdmissionNo,
            "user_name" to onlineAssessmentsViewmodel.userName,
            "app_name" to Util.getAppName(context),
            "user_role" to (onlineAssessmentsViewmodel.userRoleType ?: ""),
            "user_type" to if (onlineAssessmentsViewmodel.feePaid == true) "Paid" else "Unpaid",
            "event_id" to onlineAssessmentsViewmodel.testId.toString(),
            "event_name" to onlineAssessmentsViewmodel.testName.toString(),
            "event_type" to "Test",
            "event_status" to "Ongoing",
            "event_sub_type" to onlineAssessmentsViewmodel.testCategoryName.toString(),
            "event_user_status" to "Ongoing",
            "total_time_spen" to onlineAssessmentsViewmodel.spentTime.toString(),
            "question_id" to question.element.value?.qid?.queId.toString(),
            "question_type" to question.element.value?.questionType.toString(),
            "question_status" to "Unanswered",
            "subject_id" to subIdDelegate.value.toString(),
            "subject_name" to " ",
            "phone" to (onlineAssessmentsViewmodel.mobileNo ?: "")
        )
        //Send event
        ILApplication.sendWEEvents("question_skipped", paramsMap)
        // Uses the same -1 fallback as the submitted path when no question number is present.
        AssessmentLoggingUtils.logCurrentQuestion(paramsMap, question.element.value?.qNo ?: -1)
        // Requires a loaded question: the !! throws otherwise, and by then the skip event has
        // already been sent.
        onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.OnSkip(
            question.element.value!!,
            startTimeDelegate.value,
            screenTimerDelegate.value
        ))
        // As on the submitted path, sessionEnd runs in its own coroutine, and the event_finished
        // below does not wait for it.
        coroutineScope.launch {
            onlineAssessmentsViewmodel.sessionEnd()
        }
        // Holds the same fields as the submitted path's event_finished map, so answered and
        // skipped questions both report a finished session in the same form.
        val eventFinishedParamsMap = hashMapOf(
            "app_session_id" to onlineAssessmentsViewmodel.sessionId,
            "user_id" to onlineAssessmentsViewmodel._userId.toString(),
            "user_admission_id" to onlineAssessmentsViewmodel.userAdmissionNo,
            "user_name" to onlineAssessmentsViewmodel.userName,
            "app_name" to Util.getAppName(context),
            "user_role" to (onlineAssessmentsViewmodel.userRoleType ?: ""),
            "user_type" to if (onlineAssessmentsViewmodel.feePaid == true) "Paid" else "Unpaid",
            "event_id" to onlineAssessmentsViewmodel.testId.toString(),
            "event_name" to onlineAssessmentsViewmodel.testName.toString(),
            "event_type" to "Test",
            "event_status" to "Ongoing",
            "event_sub_type" to onlineAssessmentsViewmodel.testCategoryName.toString(),
            "event_user_status" to "Finished",
            "total_time_spen" to onlineAssessmentsViewmodel.spentTime.toString(),
            "phone" to (onlineAssessmentsViewmodel.mobileNo ?: "")
        )
        //Send event
        ILApplication.sendWEEvents("event_finished", eventFinishedParamsMap)
    }

}
