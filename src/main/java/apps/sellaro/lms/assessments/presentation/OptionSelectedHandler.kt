/*
 * Handles the choice of an answer option. It first reports an "option_selected" analytics event
 * twice, once as a string map and once as an Android Bundle, and then tells the assessments
 * viewmodel which option was picked. Both reports draw on the same viewmodel session and test
 * fields, plus the current question and the subject id. Because the viewmodel event goes last, the
 * analytics describe the question as it stood before the new option is applied.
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

internal class OptionSelectedHandler(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val question: State<QuestionDataEntity?>,
    private val subId: MutableState<Int>
) : Function1<String, kotlin.Unit> {
    override operator fun invoke(option: String) {
        // Values wrapped in "${...}" turn null into the literal text "null", while userRoleType
        // and mobileNo fall back to an empty string. The pairs are built as Any? and cast to
        // HashMap<String, String> as a whole.
        val eventData: HashMap<String, String> = (hashMapOf<Any?, Any?>("app_session_id" to onlineAssessmentsViewmodel.sessionId, "user_id" to "${onlineAssessmentsViewmodel._userId}", "user_admission_id" to onlineAssessmentsViewmodel.userAdmissionNo, "user_name" to onlineAssessmentsViewmodel.userName, "app_name" to Util.getAppName(context), "user_role" to (onlineAssessmentsViewmodel.userRoleType
            ?: ""), "user_type" to (if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"), "event_id" to "${onlineAssessmentsViewmodel.testId}", "event_name" to "${onlineAssessmentsViewmodel.testName}", "event_type" to "Test", "event_status" to "Ongoing", "event_sub_type" to "${onlineAssessmentsViewmodel.testCategoryName}", "event_user_status" to "Ongoing", "total_time_spen" to "${onlineAssessmentsViewmodel.spentTime}", "question_id" to "${question.value?.qid?.queId}", "question_type" to "${question.value?.questionType}", "question_response" to "${question.value?.response}", "question_answered_correctly" to (when (question.value?.correct) {
                // A correct flag of true becomes "Yes" and false becomes "No". A missing question
                // or a null flag becomes "NA".
                true -> "Yes"
                false -> "No"
                else -> "NA"
            }), "question_status" to "Answered", "subject_id" to "${subId.value}", "subject_name" to " ", "phone" to (onlineAssessmentsViewmodel.mobileNo ?: ""))) as HashMap<String, String>
        // The same keys go out here as a map and below as a Bundle, so keep the two in step when
        // adding or renaming fields.
        ILApplication.sendWEEvents("option_selected", eventData)
        ILApplication.sendFirebaseAnalytics("option_selected", Bundle().apply {
            putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
            putString("user_id", "${onlineAssessmentsViewmodel._userId}")
            putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            putString("user_name", onlineAssessmentsViewmodel.userName)
            putString("app_name", Util.getAppName(context))
            putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            putString("event_id", "${onlineAssessmentsViewmodel.testId}")
            putString("event_name", "${onlineAssessmentsViewmodel.testName}")
            putString("event_type", "Test")
            putString("event_status", "Ongoing")
            putString("event_sub_type", "${onlineAssessmentsViewmodel.testCategoryName}")
            putString("event_user_status", "Ongoing")
            putString("total_time_spen", "${onlineAssessmentsViewmodel.spentTime}")
            putString("question_id", "${question.value?.qid?.queId}")
            // A missing question type is sent as the text "null", the same as in the map above.
            putString("question_type", "${question.value?.questionType ?: null}")
            putString("question_answered_correctly", when (question.value?.correct) {
                true -> "Yes"
                false -> "No"
                else -> "NA"
            })
            putString("question_response", "${question.value?.response}")
            putString("question_status", "Answered")
            putString("subject_id", "${subId.value}")
            putString("subject_name", " ")
            // Unlike the map, a null mobileNo is put into the Bundle as null, not as an empty
            // string.
            putString("phone", onlineAssessmentsViewmodel.mobileNo)
        })
        // This runs only after both analytics calls, and question.value!! requires a loaded
        // question. The option text is passed through unchanged.
        onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.OnOptionSelected(question.value!!, "$option"))
    }
}
