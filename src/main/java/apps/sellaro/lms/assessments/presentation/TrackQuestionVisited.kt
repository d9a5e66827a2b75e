/*
 * Handles the question whose number matches the current question number. It first refreshes the
 * shared start time in whole seconds. Then, only while that entity is not flagged as visited, it
 * logs a question_viewed event to both analytics channels and posts OnQuestionVisited with the
 * start time and the screen timer. The small helpers at the end read or write the shared Compose
 * states, and the internal readers can also be used elsewhere in the module.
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
 * The entity is used only for the number match and the visited check. Every logged field, and the
 * posted event, take the question from question.value instead.
 */
fun trackQuestionVisited(
    entity: QuestionDataEntity,
    viewmodel: CYOTOnlineAssessmentsViewmodel,
    context: Context,
    question: State<QuestionDataEntity?>,
    questionNumber: MutableState<Int>,
    startTime: MutableState<Long>,
    subId: MutableState<Int>,
    screenTimer: MutableState<Int>
) {
    // If the entity's qNo differs from the current question number, the start time is left
    // untouched and nothing is logged or posted.
    if (entity.qNo == getQuestionNumber(questionNumber)) {
        // Integer division cuts milliseconds to whole seconds, so 12345678 ms becomes 12345. This
        // runs on every match, visited or not, and before the event is built, so the event carries
        // the fresh value.
        setStartTime(startTime, System.currentTimeMillis() / 1000)
        // A null isVisited counts as not visited; only an explicit true skips the logging and the
        // event.
        if (entity.isVisited != true) {
            // Keys here are non-null Strings, while values stay nullable for getters that may
            // return null.
            val params: MutableMap<String, String?> = HashMap()
            params["app_session_id"] = viewmodel.sessionId
            params["user_id"] = viewmodel._userId.toString()
            params["user_admission_id"] = viewmodel.userAdmissionNo
            params["user_name"] = viewmodel.userName
            params["app_name"] = Util.getAppName(context)
            params["user_role"] = if (viewmodel.userRoleType == null) "" else viewmodel.userRoleType
            params["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
            params["event_id"] = viewmodel.testId.toString()
            params["event_name"] = viewmodel.testName.toString()
            params["event_type"] = "Test"
            params["event_status"] = "Ongoing"
            params["event_sub_type"] = viewmodel.testCategoryName.toString()
            params["event_user_status"] = "Ongoing"
            params["total_time_spen"] = viewmodel.spentTime.toString()
            params["question_id"] = question.value?.qid?.queId.toString()
            params["question_type"] = question.value?.questionType.toString()
            // This yields "Yes", "No" or "NA". "NA" covers both a null flag and a missing
            // question.
            params["question_answered_correctly"] =
                if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
            params["subject_id"] = getSubId(subId).toString()
            params["subject_name"] = " "
            params["phone"] = if (viewmodel.mobileNo == null) "" else viewmodel.mobileNo
            ILApplication.sendWEEvents("question_viewed", params)

            val firebaseparams = Bundle()
            firebaseparams.putString("app_session_id", viewmodel.sessionId)
            firebaseparams.putString("user_id", viewmodel._userId.toString())
            firebaseparams.putString("user_admission_id", viewmodel.userAdmissionNo)
            firebaseparams.putString("user_name", viewmodel.userName)
            firebaseparams.putString("app_name", Util.getAppName(context))
            firebaseparams.putString("user_role", if (viewmodel.userRoleType == null) "" else viewmodel.userRoleType)
            firebaseparams.putString("user_type", if (viewmodel.feePaid) "Paid" else "Unpaid")
            firebaseparams.putString("event_id", viewmodel.testId.toString())
            firebaseparams.putString("event_name", viewmodel.testName.toString())
            firebaseparams.putString("event_type", "Test")
            firebaseparams.putString("event_status", "Ongoing")
            firebaseparams.putString("event_sub_type", viewmodel.testCategoryName.toString())
            firebaseparams.putString("event_user_status", "Ongoing")
            firebaseparams.putString("total_time_spen", viewmodel.spentTime.toString())
            firebaseparams.putString(
                "question_id",
                question.value?.qid?.queId.toString()
            )
            firebaseparams.putString(
                "question_type",
                question.value?.questionType.toString()
            )
            firebaseparams.putString(
                "question_answered_correctly",
                if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
            )
            firebaseparams.putString("subject_id", getSubId(subId).toString())
            firebaseparams.putString("subject_name", " ")
            firebaseparams.putString("phone", viewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics(
                "question_viewed",
                firebaseparams
            )

            // The !! throws if question.value is null, and by then both analytics events have
            // already been sent. The screen time is the timer state's value at this moment.
            viewmodel.onEvent(questionVisited(entity = question.value!!, startTime = getStartTime(startTime), screenTime = getScreenTimer(screenTimer)))
        }
    }
}

/**
 * Builds the visited event from the question, the start time in seconds and the screen time.
 */
private fun questionVisited(entity: QuestionDataEntity,
                              startTime: Long,
                              screenTime: Int) = CYOTOnlineAssessmentsEvents.OnQuestionVisited(
    entity,
    startTime,
    screenTime
)

private fun getQuestionNumber(questionNumber: MutableState<Int>): Int = questionNumber.value
/**
 * Each internal reader returns the state's value at the moment of the call.
 */
internal fun getStartTime(startTime: MutableState<Long>): Long = startTime.value
/**
 * Writing to the MutableState notifies any Compose code reading startTime, so UI that depends on
 * it may recompose.
 */
private fun setStartTime(startTime: MutableState<Long>, time: Long) { startTime.value = time }
internal fun getScreenTimer(screenTime: MutableState<Int>): Int = screenTime.value
internal fun getSubId(subId: MutableState<Int>): Int = subId.value
