package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import com.pelrorex.utils.getNetworkCapabilities
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Question navigation handler: reports the current question as skipped or submitted,
 * shows the warning sheet for an incomplete numeric answer or unattempted compulsory
 * questions, finishes the test after the last question, moves to the given question
 * number and resets startTime.
 */
internal class OnlineAssessmentsQuestionAction(
    private val entity: QuestionDataEntity,
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val questionRef: Ref.ObjectRef<State<QuestionDataEntity>>,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val coroutineScope: CoroutineScope,
    private val subId: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val questionNumber: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(newQuestionNumber: Int) {
        // A null or empty response counts as a skip. The branches below depend on this check
        // coming first, because they use response!! and last(), which would throw on null or
        // empty.
        var warningShown = false
        if((entity.response == null || entity.response == "") || (entity.response !=null && entity.response!!.isEmpty())){
            val params = hashMapOf<String, String?>()
            params["app_session_id"] = viewmodel.sessionId
            params["user_id"] = viewmodel._userId.toString()
            params["user_admission_id"] = viewmodel.userAdmissionNo
            params["user_name"] = viewmodel.userName
            params["app_name"] = Util.getAppName(context)
            params["user_role"] = viewmodel.userRoleType ?:""
            params["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
            params["event_id"] = viewmodel.testId.toString()
            params["event_name"] = viewmodel.testName.toString()
            params["event_type"] = "Test"
            params["event_status"] = "Ongoing"
            params["event_sub_type"] = viewmodel.testCategoryName.toString()
            params["event_user_status"] = "Ongoing"
            params["total_time_spen"] = viewmodel.spentTime.toString()
            // If qid is null, toString() on the nullable chain sends the text "null" rather than
            // leaving the value out.
            params["question_id"] = entity.qid?.queId.toString()
            params["question_type"] = entity.questionType.toString()
            params["question_response"] = entity.response.toString()
            // A null correct flag (not yet graded) is reported as "NA".
            params["question_answered_correctly"] = when (entity.correct) {
                true -> "Yes"
                false -> "No"
                else -> "NA"
            }
            params["question_status"] = "Unanswered"
            params["subject_id"] = subId.value.toString()
            params["subject_name"] = " "
            params["phone"] = viewmodel.mobileNo ?: ""
            ILApplication.sendWEEvents("question_skipped", params)
            // Falls back to -1 when no current question is held in questionRef.
            AssessmentLoggingUtils.logCurrentQuestion(
                params, questionRef.element?.value?.qNo ?: -1
            )

            // Receives the startTime from before the reset at the end of this method, so the time
            // spent on this question is measured from when it was opened.
            viewmodel.onEvent(
                OnlineAssessmentsEvents.OnSkip(
                    entity, startTime.value, screenTimer.value
                )
            )
        }
        else if (!viewmodel.isCompulsoryAttempted(
                compulsoryQuestions.value[0].compulsoryQuestions, respondedQuestions.value
            )
        ) {
            clearSelection(
                viewmodel, entity, screenTimer.value, startTime.value
            )
            isErrorAns.value = false
            showWarningBottomSheet.value = true
            warningShown = true
            // Only the first section's compulsory count is read. An empty section list throws
            // here.
            compulsory.value = compulsoryQuestions.value[0].compulsoryQuestions
            // show() is a suspend function, so it runs in a coroutine while this method continues.
            coroutineScope.launch {
                modalBottomSheetState.show()
            }
        }
        else {
            // This cannot fail on an empty string, because the first branch already handled empty
            // responses.
            val validString = entity.response!!.last().toString()
            // An answer that is only a sign/point or ends with one is incomplete
            val isIgnore = entity.response == "-" || entity.response == "-." || validString == "." || validString == "-"
            // Any "-." anywhere counts as incomplete. For example, "-5" and "5.2" pass, while
            // "5.", "-" and "-.5" open the warning.
            if (isIgnore || entity.response!!.contains("-.")) {
                // true selects the numeric-answer warning, and the compulsory warning sets false.
                isErrorAns.value = true
                showWarningBottomSheet.value = true
                warningShown = true
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
            } else {

                val params = hashMapOf<String, String?>()
                params["event_id"] = viewmodel.testId.toString()
                params["event_name"] = viewmodel.testName.toString()
                params["event_type"] = "Test"
                params["event_status"] = "Ongoing"
                params["event_sub_type"] = viewmodel.testCategoryName.toString()
                params["event_user_status"] = "Ongoing"
                params["total_time_spen"] = viewmodel.spentTime.toString()
                params["question_id"] = entity.qid?.queId.toString()
                params["question_type"] = entity.questionType.toString()
                params["question_status"] = "Answered"
                params["question_response"] = entity.response.toString()
                params["question_answered_correctly"] = when (entity.correct) {
                    true -> "Yes"
                    false -> "No"
                    else -> "NA"
                }
                params["subject_id"] = subId.value.toString()
                params["subject_name"] = " "
                params["phone"] = viewmodel.mobileNo ?: ""
                ILApplication.sendWEEvents("question_submitted", params)
                AssessmentLoggingUtils.logCurrentQuestion(params, questionRef.element?.value?.qNo ?: -1)

                viewmodel.onEvent(
                    OnlineAssessmentsEvents.OnNext(
                        entity, startTime.value, screenTimer.value,
                        getNetworkCapabilities(context), params
                    )
                )
            }
        }


        // The test finishes only when moving forward past the last question. Moving back from it
        // only changes the question number.
        if (questionNumber.value < newQuestionNumber && entity.lastQuestion) {
            if (warningShown) return
            coroutineScope.launch {
                // OnFinish goes out 2 s after the skip or next event above. The event_finished log
                // and the question change happen at once, before it.
                delay(2000)
                viewmodel.onEvent(OnlineAssessmentsEvents.OnFinish(viewmodel.studentTestd, "submittingTest"))
            }
            val params = hashMapOf<String, String?>()
            params["app_session_id"] = viewmodel.sessionId
            params["user_id"] = viewmodel._userId.toString()
            params["user_admission_id"] = viewmodel.userAdmissionNo
            params["user_name"] = viewmodel.userName
            params["app_name"] = Util.getAppName(context)
            params["user_role"] = viewmodel.userRoleType ?:""
            params["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
            params["event_id"] = viewmodel.testId.toString()
            params["event_name"] = viewmodel.testName.toString()
            params["event_type"] = "Test"
            params["event_status"] = "Ongoing"
            params["event_sub_type"] = viewmodel.testCategoryName.toString()
            params["event_user_status"] = "Finished"
            params["total_time_spen"] = viewmodel.spentTime.toString()
            params["phone"] = viewmodel.mobileNo ?: ""
            ILApplication.sendWEEvents("event_finished", params)

            // This is set only when no warning sheet was just shown.
            questionNumber.value = newQuestionNumber
        } else {

            questionNumber.value = newQuestionNumber
        }
        // Stored in whole seconds. For example, 12_345 ms becomes 12.
        startTime.value = System.currentTimeMillis() / 1000

    }
}
