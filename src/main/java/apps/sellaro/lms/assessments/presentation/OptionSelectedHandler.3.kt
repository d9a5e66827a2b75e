/*
 * Handles a choice among a question's options. It builds a flat map of analytics fields from the
 * view model, the question and the selected subject. That map is sent as an "option_selected"
 * event and logged against the question currently shown. Only then does the view model receive the
 * choice as OnOptionSelected. Because of this order, the response and correct fields in the map
 * are read before the view model gets the new option.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class OptionSelectedHandler(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val questionEntity: QuestionDataEntity,
    private val questionRef: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val subId: MutableState<Int>,
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(selectedOption: String?) {
        Log.d("onoptionCahnegd", "true")

        val params = hashMapOf<String, String>().apply {
            put("app_session_id", onlineAssessmentsViewmodel.sessionId)
            put("user_id", onlineAssessmentsViewmodel._userId.toString())
            put("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            put("user_name", onlineAssessmentsViewmodel.userName)
            put("app_name", Util.getAppName(context))
            put("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            put("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            put("event_id", onlineAssessmentsViewmodel.testId.toString())
            put("event_name", onlineAssessmentsViewmodel.testName.toString())
            put("event_type", "Test")
            put("event_status", "Ongoing")
            put("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
            put("event_user_status", "Ongoing")
            put("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            // In Kotlin, a null receiver's toString() gives "null". When qid or queId is missing,
            // the key therefore holds the text "null" rather than being left out.
            put("question_id", questionEntity.qid?.queId.toString())
            put("question_type", questionEntity.questionType.toString())
            put("question_response", questionEntity.response.toString())
            put(
                "question_answered_correctly",
                when (questionEntity.correct) {
                    true -> "Yes"
                    false -> "No"
                    null -> "NA"
                }
            )
            // The status is always "Answered" here, whatever selectedOption holds, including null.
            put("question_status", "Answered")
            put("subject_id", subId.value.toString())
            put("subject_name", " ")
            put("phone", onlineAssessmentsViewmodel.mobileNo ?: "")
        }

        ILApplication.sendWEEvents("option_selected", params)
        // The question number comes from the question currently held in questionRef, or -1 when
        // that state's value is null.
        AssessmentLoggingUtils.logCurrentQuestion(params, questionRef.element.value?.qNo ?: -1)

        // selectedOption.toString() turns a null selection into the text "null" before it reaches
        // the event.
        onlineAssessmentsViewmodel.onEvent(
            OnlineAssessmentsEvents.OnOptionSelected(
                questionEntity,
                selectedOption.toString()
            )
        )
    }
}
