/*
 * Serves as a no-argument clear handler that acts only when the current question holds a response.
 * It builds the same analytics fields twice: once as a string map for one sink and once as a
 * Bundle for Firebase Analytics, both named "answer_cleared". It then raises a clear-response
 * event on the view model. User and test details come from the view model, while the subject id,
 * timer and start time come from Compose state passed in. The start time is written back after the
 * clear.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util

// Reports the cleared answer to analytics, then clears the stored response.
class ClearAnswerAction(
    private val question: State<QuestionDataEntity?>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val subIdDelegate: MutableState<Int>,
    private val screenTimerDelegate: MutableState<Int>,
    private val startTimeDelegate: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        // Only a present question with a non-blank response goes on. A null question, a null
        // response or a whitespace-only response makes the call do nothing, so clearing an empty
        // answer sends no analytics.
        if (question.value?.response?.isNotBlank() == true && question.value?.response != "") {
            // These keys mirror the Bundle below, except that phone falls back to an empty string
            // here. Keep both payloads in step when adding fields.
            val eventClearAns = HashMap<String, String?>().apply {
                this["app_session_id"] = onlineAssessmentsViewmodel.sessionId
                this["user_id"] = "${onlineAssessmentsViewmodel._userId}"
                this["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
                this["user_name"] = onlineAssessmentsViewmodel.userName
                this["app_name"] = Util.getAppName(context)
                this["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
                this["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"

                // String templates turn a null value into the text "null", so a missing test id,
                // name or category is sent as that word rather than left out.
                this["event_id"] = "${onlineAssessmentsViewmodel.testId}"
                this["event_name"] = "${onlineAssessmentsViewmodel.testName}"
                this["event_type"] = "Test"
                this["event_status"] = "Ongoing"
                this["event_sub_type"] = "${onlineAssessmentsViewmodel.testCategoryName}"
                this["event_user_status"] = "Ongoing"
                this["total_time_spen"] = "${onlineAssessmentsViewmodel.spentTime}"

                this["question_id"] = "${question.value?.qid?.queId}"
                this["question_type"] = "${question.value?.questionType}"
                this["question_status"] = "Answered"
                this["question_response"] = "${question.value?.response}"
                // Maps the nullable correct flag to three values: true gives "Yes", false gives
                // "No" and null gives "NA".
                this["question_answered_correctly"] = if (question.value?.correct == true) "Yes" else {
                    if (question.value?.correct == false) "No" else "NA"
                }
                this["subject_id"] = "${subIdDelegate.value}"
                this["subject_name"] = " "
                this["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""

            }
            // The map is sent first, then the Bundle, and only after both does the clear event go
            // out, so both payloads read the response before it is cleared.
            ILApplication.sendWEEvents("answer_cleared", eventClearAns)

            val clearParams = Bundle().apply {
                this.putString(
                    "question_answered_correctly",
                    if (question.value?.correct == true) "Yes" else {
                        if (question.value?.correct == false) "No" else "NA"
                    }
                )
                this.putString("question_response", "${question.value?.response}")
                this.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
                this.putString("user_id", "${onlineAssessmentsViewmodel._userId}")
                this.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
                this.putString("user_name", onlineAssessmentsViewmodel.userName)
                this.putString("app_name", Util.getAppName(context))
                this.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
                this.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")

                this.putString("event_id", "${onlineAssessmentsViewmodel.testId}")
                this.putString("event_name", "${onlineAssessmentsViewmodel.testName}")
                this.putString("event_type", "Test")
                this.putString("event_status", "Ongoing")
                this.putString("event_sub_type", "${onlineAssessmentsViewmodel.testCategoryName}")
                this.putString("event_user_status", "Ongoing")
                this.putString("total_time_spen", "${onlineAssessmentsViewmodel.spentTime}")

                this.putString("question_id", "${question.value?.qid?.queId}")
                this.putString("question_type", "${question.value?.questionType}")
                this.putString("question_status", "Answered")
                this.putString("subject_id", "${subIdDelegate.value}")
                this.putString("subject_name", " ")
                this.putString("phone", onlineAssessmentsViewmodel.mobileNo)

            }
            ILApplication.sendFirebaseAnalytics("answer_cleared", clearParams)

            // The non-null assertion rests on the check above, since a non-blank response implies
            // a question. The event receives the start time and screen timer as they stand before
            // the reset below.
            onlineAssessmentsViewmodel.onEvent(
                OnlineAssessmentsEvents.OnClearResponse(
                    question.value!!,
                    startTimeDelegate.value,
                    screenTimerDelegate.value
                )
            )
            // Restarts timing at the clear, in whole epoch seconds. For example, a start of 1000
            // with the clear at 1030 sends 1000 in the event and leaves 1030 as the new start.
            startTimeDelegate.value = System.currentTimeMillis() / 1000
        }
    }
}
