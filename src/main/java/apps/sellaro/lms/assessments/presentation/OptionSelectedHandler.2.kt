/*
 * Handles an option tap in an online assessment by sending an option_selected analytics event
 * twice and then posting OnOptionSelected to the view model. The first copy is a string map sent
 * through sendWEEvents. The second is a Bundle sent through sendFirebaseAnalytics. Both payloads
 * are rebuilt on every call from the view model's session, user and test getters, the current
 * question state and the shared subject id, so they hold the values at tap time. The view-model
 * event is posted last.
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

class OptionSelectedHandler(private val viewmodel: CYOTOnlineAssessmentsViewmodel,
                            private val context: Context,
                            private val question: State<QuestionDataEntity?>,
                            private val subId: MutableState<Int>) : Function1<String, Unit> {
    override fun invoke(option: String) {
        // A fresh map is built on each tap, and its values are nullable so getter results such as
        // the admission number are stored as they come, even when null.
        val params: MutableMap<String?, String?> = HashMap()
        params["app_session_id"] = viewmodel.getSessionId()
        params["user_id"] = viewmodel.get_userId().toString()
        params["user_admission_id"] = viewmodel.getUserAdmissionNo()
        params["user_name"] = viewmodel.getUserName()
        params["app_name"] = Util.getAppName(context)
        params["user_role"] = if (viewmodel.getUserRoleType() == null) "" else viewmodel.getUserRoleType()
        params["user_type"] = if (viewmodel.getFeePaid()) "Paid" else "Unpaid"
        params["event_id"] = viewmodel.getTestId().toString()
        params["event_name"] = viewmodel.getTestName().toString()
        params["event_type"] = "Test"
        params["event_status"] = "Ongoing"
        params["event_sub_type"] = viewmodel.getTestCategoryName().toString()
        params["event_user_status"] = "Ongoing"
        params["total_time_spen"] = viewmodel.getSpentTime().toString()
        // The safe calls followed by toString turn a missing question or id into the literal text
        // "null" instead of throwing.
        params["question_id"] = question.value?.qid?.queId.toString()
        params["question_type"] = question.value?.questionType.toString()
        params["question_response"] = question.value?.response.toString()
        // This is a three-way mapping: true gives "Yes" and false gives "No". Null gives "NA",
        // whether the correct flag is null or there is no current question.
        params["question_answered_correctly"] =
            if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"


        // The Bundle starts with the correctness and response fields. Its other keys mirror the
        // map and are only added after the map event has been sent.
        val firebaseparams = Bundle()

        firebaseparams.putString(
            "question_answered_correctly",
            if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
        )
        firebaseparams.putString(
            "question_response",
            question.value?.response.toString()
        )
        params["question_status"] = "Answered"
        params["subject_id"] = subId.value.toString()
        // The subject name is always a single space in both payloads; only the subject id comes
        // from state.
        params["subject_name"] = " "
        params["phone"] = if (viewmodel.getMobileNo() == null) "" else viewmodel.getMobileNo()
        // The map event goes out before the Bundle is complete, so the two analytics calls always
        // happen in this order: the map event first, then Firebase.
        ILApplication.sendWEEvents("option_selected", params)

        firebaseparams.putString("app_session_id", viewmodel.getSessionId())
        firebaseparams.putString("user_id", viewmodel.get_userId().toString())
        firebaseparams.putString("user_admission_id", viewmodel.getUserAdmissionNo())
        firebaseparams.putString("user_name", viewmodel.getUserName())
        firebaseparams.putString("app_name", Util.getAppName(context))
        firebaseparams.putString("user_role", if (viewmodel.getUserRoleType() == null) "" else viewmodel.getUserRoleType())
        firebaseparams.putString("user_type", if (viewmodel.getFeePaid()) "Paid" else "Unpaid")
        firebaseparams.putString("event_id", viewmodel.getTestId().toString())
        firebaseparams.putString("event_name", viewmodel.getTestName().toString())
        firebaseparams.putString("event_type", "Test")
        firebaseparams.putString("event_status", "Ongoing")
        firebaseparams.putString("event_sub_type", viewmodel.getTestCategoryName().toString())
        firebaseparams.putString("event_user_status", "Ongoing")
        firebaseparams.putString("total_time_spen", viewmodel.getSpentTime().toString())
        firebaseparams.putString(
            "question_id",
            question.value?.qid?.queId.toString()
        )
        firebaseparams.putString(
            "question_type",
            question.value?.questionType.toString()
        )
        firebaseparams.putString("question_status", "Answered")
        firebaseparams.putString("subject_id", subId.value.toString())
        firebaseparams.putString("subject_name", " ")
        firebaseparams.putString("phone", viewmodel.getMobileNo())
        ILApplication.sendFirebaseAnalytics(
            "option_selected",
            firebaseparams
        )
        // This runs after both analytics calls. If no question is current, both events have
        // already been sent with "null" and "NA" fields before the !! throws.
        viewmodel.onEvent(
            CYOTOnlineAssessmentsEvents.OnOptionSelected(question.value!!, option)
        )
    }
}
