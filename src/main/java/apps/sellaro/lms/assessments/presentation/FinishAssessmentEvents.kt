/*
 * Moves the assessment screen into its paused state and then reports an "event_finished" analytics
 * event. The single suspend invoke first clears the question flag, sets the pause flag, derives
 * the exam-view flag and animates the backdrop to match. Only after that animation returns does it
 * build the event payload. The same fields go out twice, as a string map to
 * ILApplication.sendWEEvents and as a Bundle to ILApplication.sendFirebaseAnalytics, both read
 * from the shared OnlineAssessmentsViewmodel.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.utils.Util

import java.util.HashMap

class FinishAssessmentEvents(
    private val scaffoldState: BackdropScaffoldState,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>
) {

    /**
     * Suspends while the backdrop animates, so it must be called from a coroutine; if that
     * coroutine is cancelled during the animation, neither event is sent.
     */
    suspend operator fun invoke() {
        if (
            questionClicked.value
        ) {
            // Runs only when the flag is true, so the flag always ends false; a flag that is
            // already false is left untouched.
            questionClicked.value = !questionClicked.value
        }
        pauseClicked.value = true

        // Because pauseClicked was just set to true, this always yields false, so the else branch
        // below reveals the backdrop.
        examView.value = !pauseClicked.value

        if (examView.value) {
            scaffoldState.conceal()
        } else {
            scaffoldState.reveal()
        }


        // The role and phone values may be null and are replaced with an empty string, so every
        // map entry holds a String.
        val eventData: MutableMap<String, String> = HashMap()
        eventData["app_session_id"] = onlineAssessmentsViewmodel.sessionId
        eventData["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        eventData["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        eventData["user_name"] = onlineAssessmentsViewmodel.userName
        eventData["app_name"] = Util.getAppName(context)
        eventData["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
        eventData["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
        eventData["event_id"] = onlineAssessmentsViewmodel.testId.toString()
        eventData["event_name"] = onlineAssessmentsViewmodel.testName.toString()
        eventData["event_type"] = "Tests"
        eventData["event_status"] = "Ongoing"
        eventData["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
        eventData["event_user_status"] = "Ongoing"
        eventData["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
        eventData["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
        ILApplication.sendWEEvents("event_finished", eventData)

        // Carries the same keys and values as the map above, so both analytics services receive
        // matching data; keep the two lists in step when adding a field. Key names, including
        // total_time_spen, are sent exactly as written.
        val bundle = Bundle()
        bundle.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
        bundle.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
        bundle.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
        bundle.putString("user_name", onlineAssessmentsViewmodel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
        bundle.putString(
            "user_type",
            if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
        )
        bundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
        bundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
        bundle.putString("event_type", "Tests")
        bundle.putString("event_status", "Ongoing")
        val eventSubType = onlineAssessmentsViewmodel.testCategoryName.toString()
        bundle.putString("event_sub_type", eventSubType ?: "")
        bundle.putString("event_user_status", "Ongoing")
        val totalTimeSpent = onlineAssessmentsViewmodel.spentTime.toString()
        bundle.putString("total_time_spen", totalTimeSpent ?: "")
        bundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
        ILApplication.sendFirebaseAnalytics("event_finished", bundle)
    }

}
