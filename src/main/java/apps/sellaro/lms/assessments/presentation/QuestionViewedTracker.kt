/*
 * Reports that a question was viewed by sending a "question_viewed" event with the same keys to
 * two analytics channels, then telling the view model the question was visited. User and test
 * details come from the view model, while the question and subject come from caller-held state.
 * track passes startTime to the visit event before resetting it to the current time, so the next
 * call passes the moment this one finished.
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

class QuestionViewedTracker(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val question: State<QuestionDataEntity?>,
    private val subId: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>
) {
    fun track() {
        // The map allows null values, so fields such as the session id or user name go through as
        // null when unset.
        val params=HashMap<String, String?>()
        params["app_session_id"] = onlineAssessmentsViewmodel.sessionId
        params["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        params["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        params["user_name"] = onlineAssessmentsViewmodel.userName
        params["app_name"] = Util.getAppName(context)
        params["user_role"] = onlineAssessmentsViewmodel.userRoleType?:""
        params["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
        params["event_id"] = onlineAssessmentsViewmodel.testId.toString()
        params["event_name"] = onlineAssessmentsViewmodel.testName.toString()
        params["event_type"] = "Test"
        params["event_status"] = "Ongoing"
        params["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
        params["event_user_status"] = "Ongoing"
        params["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
        // With no question loaded, the safe calls yield null and toString turns it into the text
        // "null" instead of failing.
        params["question_id"] = question.value?.qid?.queId.toString()
        params["question_type"] = question.value?.questionType.toString()
        // Comparing with true and false separately lets a null result fall through to "NA" instead
        // of being counted as wrong.
        params["question_answered_correctly"] =
            if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
        params["subject_id"] = subId.value.toString()
        params["subject_name"] = " "
        params["phone"] = onlineAssessmentsViewmodel.mobileNo?:""
        ILApplication.sendWEEvents("question_viewed", params)
        // The Bundle repeats every key of the map above, so a key added to one channel must also
        // be added here to keep both events alike.
        val fParams = Bundle()
        fParams.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
        fParams.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
        fParams.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
        fParams.putString("user_name", onlineAssessmentsViewmodel.userName)
        fParams.putString("app_name", Util.getAppName(context))
        fParams.putString("user_role", onlineAssessmentsViewmodel.userRoleType?:"")
        fParams.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
        fParams.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
        fParams.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
        fParams.putString("event_type", "Test")
        fParams.putString("event_status", "Ongoing")
        fParams.putString("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
        fParams.putString("event_user_status", "Ongoing")
        fParams.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
        fParams.putString("question_id", question.value?.qid?.queId.toString())
        fParams.putString("question_type", question.value?.questionType.toString())
        fParams.putString(
            "question_answered_correctly",
            if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
        )
        fParams.putString("subject_id", subId.value.toString())
        fParams.putString("subject_name", " ")
        // Unlike the map, this has no empty-string fallback, so a null mobile number is stored as
        // null.
        fParams.putString("phone", onlineAssessmentsViewmodel.mobileNo)
        ILApplication.sendFirebaseAnalytics("question_viewed", fParams)
        // This step runs after both sends and throws NullPointerException if the question is null,
        // even though the analytics fields above tolerated a null question.
        onlineAssessmentsViewmodel.onEvent(
            OnlineAssessmentsEvents.OnQuestionVisited(
                question.value!!,
                startTime.value,
                screenTimer.value
            )
        )
        // This is epoch seconds, and it must come after the event above has read the old value;
        // swapping the two steps would send the new time instead.
        startTime.value = System.currentTimeMillis() / 1000
    }
}
