/*
 * Handles a tap on an assessment's Next control by sorting the current question's response into
 * one of three paths. An answered question with the compulsory count met is checked for incomplete
 * numeric input and then submitted. An answered question with the count unmet clears the selection
 * and raises the warning sheet. An unanswered question is recorded as skipped. Each path reports
 * analytics maps through ILApplication.sendWEEvents and either sends an OnNext or OnSkip event to
 * the view model or sets the Compose flags behind the warning sheet. Coroutines launched on the
 * caller's scope are not awaited.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Implements Function0<Unit> so an instance can serve as a () -> Unit click callback. The question
 * is held in a Ref.ObjectRef, so each tap reads whatever State the holder points at then, not one
 * captured at construction.
 */
internal class OnlineAssessmentsNextClick(
    private val coroutineScope: CoroutineScope,
    private val question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val subId: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val compulsory: MutableState<Int>
) : Function0<Unit> {
    /**
     * Preconditions: question.element.value must be non-null, or the !! calls throw. When the
     * response is non-empty, compulsoryQuestions must hold at least one section, because index 0
     * is read.
     */
    override fun invoke() {
        // Launched before any check, so it runs on every tap whatever branch follows.
        coroutineScope.launch(block = onlineAssessmentsAction1(modalBottomSheetState))

        // A response counts as answered when it is non-null and non-empty. Whitespace such as " "
        // counts as answered, because isEmpty does not trim.
        if (question.element.value!!.response != null && question.element.value!!.response != "" && question.element.value!!.response?.isEmpty() != true) {
            // Only the first section's compulsory count is compared with the number of responded
            // questions.
            if (onlineAssessmentsViewmodel.isCompulsoryAttempted(
                    compulsoryQuestions.value[0].compulsoryQuestions,
                    respondedQuestions.value
                )
            ) {
                // last() cannot throw here, because the check above guarantees at least one
                // character.
                val response1 = question.element.value!!.response?.last().toString()

                // Incomplete numeric answers (a lone sign or a trailing separator) are rejected
                if (question.element.value!!.response == "-" || question.element.value!!.response == "-." || response1 == "." || response1 == "-" || question.element.value!!.response!!.contains(
                        "-."
                    )
                ) {
                    // Example: "3." ends in "." and "1-.5" contains "-.", so both land here. "-2"
                    // passes, since its last character is "2" and it has no "-.". The error flag
                    // is set true only on this path, which separates malformed input from the
                    // compulsory-count warning below.
                    setIsErrorAns(
                        isErrorAns,
                        true
                    )
                    setShowWarningBottomSheet(
                        showWarningBottomSheet,
                        true
                    )
                    coroutineScope.launch(block = onlineAssessmentsAction3(modalBottomSheetState))
                    // Returning here skips OnNext and both analytics events, so the view model
                    // never receives the rejected response.
                    return
                } else {
                    // Payload for question_submitted. The same map object is also passed into
                    // OnNext below.
                    val map = HashMap<String?, Any?>()
                    map["event_id"] = onlineAssessmentsViewmodel.testId.toString()
                    map["event_name"] = onlineAssessmentsViewmodel.testName.toString()
                    map["event_type"] = "Test"
                    map["event_status"] = "Ongoing"
                    map["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
                    map["event_user_status"] = "Ongoing"
                    map["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
                    map["question_id"] = (question.element?.value?.qid?.queId).toString()
                    map["question_type"] = question.element?.value?.questionType.toString()
                    map["question_status"] = "Answered"
                    map["question_response"] = question.element?.value?.response.toString()
                    // A nullable correctness flag maps to three values: true gives "Yes", false
                    // gives "No" and null gives "NA".
                    map["question_answered_correctly"] =
                        if (question.element?.value?.correct == true) {
                            "Yes"
                        } else if (question.element?.value?.correct == false) {
                            "No"
                        } else {
                            "NA"
                        }
                    map["subject_id"] = getSubId(subId).toString() ?: ""
                    map["subject_name"] = " "
                    map["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
                    ILApplication.sendWEEvents("question_submitted", map)
                    // Uses -1 when qNo is null.
                    val currentQuestionNumber = question.element?.value?.qNo ?: -1
                    AssessmentLoggingUtils.logCurrentQuestion(map, currentQuestionNumber)
                    // Besides the question and map, OnNext carries the start time, the screen
                    // timer and the network capabilities read from the context.
                    onlineAssessmentsViewmodel.onEvent(
                        OnlineAssessmentsEvents.OnNext(
                            question.element.value!!,
                            getStartTime(startTime),
                            getScreenTimer(screenTimer),
                            context.networkCapabilities,
                            map
                        )
                    )
                }

                // Reached only for an accepted answer, after OnNext has been sent.
                coroutineScope.launch(block = onlineAssessmentsAction4(onlineAssessmentsViewmodel))

                // Session and user fields plus event_user_status "Finished". This event_finished
                // report follows every accepted answer, not only the last question.
                val map = HashMap<String?, Any?>()
                map["app_session_id"] = onlineAssessmentsViewmodel.sessionId
                map["user_id"] = onlineAssessmentsViewmodel._userId.toString()
                map["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
                map["user_name"] = onlineAssessmentsViewmodel.userName
                map["app_name"] = Util.getAppName(context)
                map["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
                map["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
                map["event_id"] = onlineAssessmentsViewmodel.testId.toString()
                map["event_name"] = onlineAssessmentsViewmodel.testName.toString()
                map["event_type"] = "Test"
                map["event_status"] = "Ongoing"
                map["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
                map["event_user_status"] = "Finished"
                map["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
                map["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""

                ILApplication.sendWEEvents(
                    "event_finished", map
                )
            } else {
                // clearSelection takes the screen timer before the start time, the reverse of the
                // argument order used by OnNext and OnSkip.
                clearSelection(
                    onlineAssessmentsViewmodel,
                    question.element.value!!,
                    getScreenTimer(screenTimer),
                    getStartTime(startTime)
                )
                // False marks this warning as a compulsory-count warning rather than malformed
                // input.
                setIsErrorAns(
                    isErrorAns,
                    false
                )
                setShowWarningBottomSheet(
                    showWarningBottomSheet,
                    true
                )
                // Stores the first section's required compulsory count for the warning state.
                setCompulsory(
                    compulsory,
                    compulsoryQuestions.value[0].compulsoryQuestions
                )
                coroutineScope.launch(block = onlineAssessmentsAction5(modalBottomSheetState))
            }
        } else {
            // Skipped path. The map marks question_status "Unanswered" and carries no response or
            // correctness keys.
            val map = HashMap<String?, Any?>()
            map["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            map["user_id"] = onlineAssessmentsViewmodel._userId.toString()
            map["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            map["user_name"] = onlineAssessmentsViewmodel.userName
            map["app_name"] = Util.getAppName(context)
            map["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
            map["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            map["event_id"] = onlineAssessmentsViewmodel.testId.toString()
            map["event_name"] = onlineAssessmentsViewmodel.testName.toString()
            map["event_type"] = "Test"
            map["event_status"] = "Ongoing"
            map["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
            map["event_user_status"] = "Ongoing"
            map["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
            map["question_id"] = (question.element?.value?.qid?.queId).toString()
            map["question_type"] = question.element?.value?.questionType.toString()
            map["question_status"] = "Unanswered"
            map["subject_id"] = getSubId(subId).toString() ?: ""
            map["subject_name"] = " "
            map["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
            ILApplication.sendWEEvents("question_skipped", map)
            val currentQuestionNumber = question.element?.value?.qNo ?: -1
            AssessmentLoggingUtils.logCurrentQuestion(map, currentQuestionNumber)
            // Unlike OnNext, OnSkip gets neither network capabilities nor the analytics map.
            onlineAssessmentsViewmodel.onEvent(
                OnlineAssessmentsEvents.OnSkip(
                    question.element.value!!,
                    getStartTime(startTime),
                    getScreenTimer(screenTimer)
                )
            )
            // Launched after OnSkip has been sent.
            coroutineScope.launch(block = onlineAssessmentsAction2(onlineAssessmentsViewmodel))

            // Same fields as the event_finished map on the answered path, so a skip also reports
            // the event as finished.
            val map2 = HashMap<String?, Any?>()
            map2["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            map2["user_id"] = onlineAssessmentsViewmodel._userId.toString()
            map2["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            map2["user_name"] = onlineAssessmentsViewmodel.userName
            map2["app_name"] = Util.getAppName(context)
            map2["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
            map2["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            map2["event_id"] = onlineAssessmentsViewmodel.testId.toString()
            map2["event_name"] = onlineAssessmentsViewmodel.testName.toString()
            map2["event_type"] = "Test"
            map2["event_status"] = "Ongoing"
            map2["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
            map2["event_user_status"] = "Finished"
            map2["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
            map2["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""

            ILApplication.sendWEEvents(
                "event_finished", map2
            )

        }

    }
}

/**
 * These helpers write straight into the MutableState holders, so any composable reading them
 * recomposes.
 */
private fun setIsErrorAns(isErrorAns: MutableState<Boolean>, value: Boolean) { isErrorAns.value = value }
private fun setShowWarningBottomSheet(showWarningBottomSheet: MutableState<Boolean>, value: Boolean) { showWarningBottomSheet.value = value }
