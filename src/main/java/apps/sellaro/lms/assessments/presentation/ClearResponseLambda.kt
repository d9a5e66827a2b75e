/*
 * Handles the clear-response action for one question. If the question holds a non-blank response,
 * it builds an analytics event describing the session, the test and the question, and sends and
 * logs that event. It then asks the view model to clear the response and restarts the question's
 * start time. It reads and writes Compose state holders shared with the caller for subject, screen
 * timer and start time.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util

import java.util.HashMap

import kotlin.jvm.internal.Ref

class ClearResponseLambda(
    private val questionData: QuestionDataEntity,
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val question: Ref.ObjectRef<State<QuestionDataEntity?>?>,
    private val subIdDelegate: MutableState<Int?>,
    private val screenTimerDelegate: MutableState<Int>,
    private val startTimeDelegate: MutableState<Long>
) : Function0<Unit> {
    override fun invoke() {
        // Together these checks mean the response must be non-blank, so an empty or
        // whitespace-only response does nothing: no event is sent and nothing is cleared.
        if (questionData.response != null && !questionData.response.isNullOrBlank() && questionData.response != "") {
            val eventprop = HashMap<String, String>()
            eventprop["app_session_id"] = viewmodel.sessionId
            eventprop["user_id"] = viewmodel._userId.toString()
            eventprop["user_admission_id"] = viewmodel.userAdmissionNo
            eventprop["user_name"] = viewmodel.userName
            eventprop["app_name"] = Util.getAppName(context)
            eventprop["user_role"] = viewmodel.userRoleType.orEmpty()
            eventprop["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
            eventprop["event_id"] = viewmodel.testId.toString()
            eventprop["event_name"] = viewmodel.testName.toString()
            eventprop["event_type"] = "Test"
            eventprop["event_status"] = "Ongoing"
            eventprop["event_sub_type"] = viewmodel.testCategoryName.toString()
            eventprop["event_user_status"] = "Ongoing"
            eventprop["total_time_spen"] = viewmodel.spentTime.toString()
            // Falls back to the literal text "null" when either the question id or its inner id is
            // missing.
            eventprop["question_id"] = questionData.qid?.queId?.toString() ?: "null"
            eventprop["question_type"] = questionData.questionType.toString()
            eventprop["question_status"] = "Answered"
            eventprop["question_response"] = questionData.response.toString()
            // Gives Yes when this question's own correct flag is true, No only when the current
            // question state reports correct as false, and NA when that state, its value or its
            // flag is null.
            eventprop["question_answered_correctly"] =
                if (questionData.correct == true) {
                    "Yes"
                } else {
                    if (question.element?.value?.correct == false) {
                        "No"
                    } else {
                        "NA"
                    }
                }
            // A null subject id becomes the text "null" here.
            eventprop["subject_id"] = subIdDelegate.value.toString()
            eventprop["subject_name"] = " "
            eventprop["phone"] = viewmodel.mobileNo.orEmpty()
            // The properties are gathered before the clear event is dispatched, so
            // question_response still carries the answer being removed; the model log gets -1 as
            // question number when none is available.
            ILApplication.sendWEEvents("answer_cleared", eventprop)
            //write model analytics logs
            AssessmentLoggingUtils.logCurrentQuestion(eventprop, question.element?.value?.qNo ?: -1)


            // The view model receives the start time and screen timer as they stood before this
            // clear.
            viewmodel.onEvent(
                OnlineAssessmentsEvents.OnClearResponse(
                    questionData,
                    startTimeDelegate.value,
                    screenTimerDelegate.value
                )
            )
            // Restarts timing in epoch seconds only after the old start time has been handed over,
            // so the next interval is measured from the clear.
            startTimeDelegate.value = (System.currentTimeMillis() / 1000)
        }
    }


}
