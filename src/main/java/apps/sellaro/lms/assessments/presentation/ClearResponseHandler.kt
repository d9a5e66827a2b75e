/*
 * Handles a clear-response action for the question currently held in Compose state. When that
 * question has a non-blank response, invoke records an "answer_cleared" analytics event twice:
 * once as a string map sent to ILApplication.sendWEEvents, and once as a Bundle sent to Firebase.
 * Both are filled from viewmodel session, user and test fields plus the question's id, type,
 * response and correctness. It then passes the question, screen timer and start time to the
 * viewmodel as an OnClearResponse event, and restarts startTime at the current second. The
 * MutableState holders belong to the caller, so that reset is written back into the caller's
 * state.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.utils.Util

import java.util.HashMap

/**
 * Holds state references rather than values, so each invoke reads the question, subject id and
 * timers as they are at the moment of the call.
 */
class ClearResponseHandler(
    private val question: State<QuestionDataEntity?>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val context: Context,
    private val subId: MutableState<Int>,
    private val screenTimer: MutableState<Int>,
    private val startTime: MutableState<Long>
) {
    operator fun invoke() {
        val response = question.value?.response
        // A null or whitespace-only response, such as "  ", skips everything below: no analytics
        // and no viewmodel event are produced, so clearing an unanswered question does nothing.
        if (!response.isNullOrBlank() && response != "") {
            run {
                // The keys and values here mirror the Bundle built below, so a key added to one
                // needs the matching put in the other to keep both analytics outputs aligned.
                val map: HashMap<String, String> = HashMap()
                map.put(
                    "app_session_id",
                    onlineAssessmentsViewmodel.sessionId
                )
                map.put("user_id", onlineAssessmentsViewmodel._userId.toString())
                map.put(
                    "user_admission_id",
                    onlineAssessmentsViewmodel.userAdmissionNo
                )
                map.put(
                    "user_name",
                    onlineAssessmentsViewmodel.userName
                )
                map.put("app_name", Util.getAppName(context))
                // userRoleType falls back to an empty string when null, and mobileNo gets the same
                // fallback further down, so the map never receives a null for these two keys.
                map.put("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
                map.put(
                    "user_type",
                    if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
                )
                map.put("event_id", onlineAssessmentsViewmodel.testId.toString())
                map.put(
                    "event_name",
                    onlineAssessmentsViewmodel.testName.toString()
                )
                map.put("event_type", "Test")
                map.put("event_status", "Ongoing")
                map.put(
                    "event_sub_type",
                    onlineAssessmentsViewmodel.testCategoryName.toString()
                )
                map.put("event_user_status", "Ongoing")
                map.put(
                    "total_time_spen",
                    onlineAssessmentsViewmodel.spentTime.toString()
                )
                // If qid or the question is null, the safe call yields null and toString turns it
                // into the text "null", so the key is still present.
                map.put("question_id", question.value?.qid?.queId.toString())
                map.put("question_type", question.value?.questionType.toString())
                map.put("question_status", "Answered")
                map.put(
                    "question_response",
                    question.value?.response.toString()
                )
                // let is called without a safe call, so a null question or a null correct value
                // reaches the when and becomes "NA", while true and false become "Yes" and "No".
                map.put(
                    "question_answered_correctly",
                    question.value?.correct.let {
                        when (it) {
                            true -> "Yes"
                            false -> "No"
                            else -> "NA"
                        }
                    }
                )

                // The Bundle gets correctness and response here, but its remaining keys are added
                // only after the map has been sent.
                val bundle: Bundle = Bundle()
                bundle.putString(
                    "question_answered_correctly",
                    question.value?.correct.let {
                        when (it) {
                            true -> "Yes"
                            false -> "No"
                            else -> "NA"
                        }
                    }
                )
                bundle.putString(
                    "question_response",
                    question.value?.response.toString()
                )
                map.put("subject_id", subId.value.toString())
                // subject_name is sent as a single space, in both the map and the Bundle.
                map.put("subject_name", " ")
                map.put("phone", onlineAssessmentsViewmodel.mobileNo ?: "")

                // The map is complete at this point, and every later put goes to the Bundle only.
                ILApplication.sendWEEvents("answer_cleared", map)

                bundle.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
                bundle.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
                bundle.putString(
                    "user_admission_id",
                    onlineAssessmentsViewmodel.userAdmissionNo
                )
                bundle.putString("user_name", onlineAssessmentsViewmodel.userName)
                bundle.putString("app_name", Util.getAppName(context))
                bundle.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
                bundle.putString(
                    "user_type",
                    if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
                )
                bundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
                bundle.putString(
                    "event_name",
                    onlineAssessmentsViewmodel.testName.toString()
                )
                bundle.putString("event_type", "Test")
                bundle.putString("event_status", "Ongoing")
                bundle.putString(
                    "event_sub_type",
                    onlineAssessmentsViewmodel.testCategoryName.toString()
                )
                bundle.putString("event_user_status", "Ongoing")
                bundle.putString(
                    "total_time_spen",
                    onlineAssessmentsViewmodel.spentTime.toString()
                )
                bundle.putString("question_id", question.value?.qid?.queId.toString())
                bundle.putString("question_type", question.value?.questionType.toString())
                bundle.putString("question_status", "Answered")
                bundle.putString("subject_id", subId.value.toString())
                bundle.putString("subject_name", " ")
                // Here mobileNo goes in without the empty-string fallback used for the map, and
                // Bundle.putString accepts a null value.
                bundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)

                ILApplication.sendFirebaseAnalytics("answer_cleared", bundle)
            }

            // The !! relies on the earlier check, since a non-blank response could only be read
            // from a non-null question. The event carries startTime from before the reset that
            // follows. That reset then stores the current time in whole seconds, for example
            // 12,345 ms becomes 12, so the next timing span starts at the clear.
            onlineAssessmentsViewmodel.onEvent(
                CYOTOnlineAssessmentsEvents.OnClearResponse(
                    question = question.value!!,
                    spentTime = screenTimer.value,
                    startTime = startTime.value
                )
            )
            // Reset start time
            startTime.value = System.currentTimeMillis() / 1000
        }
    }
}
