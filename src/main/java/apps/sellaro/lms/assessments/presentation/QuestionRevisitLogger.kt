/*
 * Records a view of a question only when it is the one on screen. log compares the entity's qNo
 * with questionNumber. On a match it resets startTime to the current epoch second. If the question
 * is not yet marked visited, it then sends a "question_viewed" analytics event and tells the view
 * model with OnQuestionVisited, passing the new start time and the screen timer. startTime is a
 * MutableState, so the reset is seen by anything else holding the same state.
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
import kotlin.jvm.internal.Ref

internal class QuestionRevisitLogger(
    private val questionEntity: QuestionDataEntity,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val questionRef: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val questionNumber: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val subId: MutableState<Int>,
    private val screenTimer: MutableState<Int>,
) {
    fun log() {
        Log.d(
            "revisitFrom",
            "${questionEntity.qNo}/${questionNumber.value}/${startTime.value}"
        )

        // Any other question number returns without touching startTime or sending anything.
        if (questionEntity.qNo == questionNumber.value) {
            // Milliseconds are cut down to whole seconds, e.g. 12_345_678 ms becomes 12_345. This
            // reset runs on every matching call, so timing restarts each time the question is
            // shown, even on a revisit.
            startTime.value = System.currentTimeMillis() / 1000
            Log.d(
                "revisitFrom1",
                "${questionEntity.qNo}/${questionNumber.value}/${
                    startTime.value
                }"
            )

            // isVisited is nullable, and only true skips the event; both null and false count as
            // not yet visited.
            if (questionEntity.isVisited != true) {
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
                    // Unlike the option-selected map, this one has no question_response or
                    // question_status keys.
                    put("question_id", questionEntity.qid?.queId.toString())
                    put("question_type", questionEntity.questionType.toString())
                    put(
                        "question_answered_correctly",
                        when (questionEntity.correct) {
                            true -> "Yes"
                            false -> "No"
                            null -> "NA"
                        }
                    )
                    put("subject_id", subId.value.toString())
                    put("subject_name", " ")
                    put("phone", onlineAssessmentsViewmodel.mobileNo ?: "")
                }

                ILApplication.sendWEEvents("question_viewed", params)
                AssessmentLoggingUtils.logCurrentQuestion(
                    params,
                    questionRef.element?.value?.qNo ?: -1
                )

                // The start time sent is the one just written above, so the view model and the
                // shared state agree.
                onlineAssessmentsViewmodel.onEvent(
                    OnlineAssessmentsEvents.OnQuestionVisited(
                        questionEntity,
                        startTime.value,
                        screenTimer.value
                    )
                )
            }
        }
    }
}
