/*
 * Handles the user's tap to submit or skip the current assessment question. It validates the typed
 * answer, reports the result to two analytics sinks, and tells the view model to move on. An
 * answer rejected by validation only raises an error sheet. A non-empty, accepted answer sends
 * "question_submitted", dispatches OnNext and then reports "event_finished". A null or empty
 * response sends "question_skipped", dispatches OnSkip and reports "event_finished" in the same
 * way. The Compose states passed in are read each time the action runs, so it always sees the
 * current question, subject id and timers.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passed to the UI as a plain () -> Unit callback. It holds State and MutableState objects rather
 * than their values, so each invoke reads whatever the states hold at tap time. The question state
 * must hold a question when invoked, because several reads use !! and throw on null.
 */
internal class AnswerSubmitAction(
    private val question: State<QuestionDataEntity?>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val subIdState: MutableState<Int>,
    private val startTimeState: MutableState<Long>,
    private val screenTimerState: MutableState<Int>,
    private val isErrorAnsState: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    /**
     * Picks one of three outcomes: reject and return early, submit, or skip. Each outcome other
     * than rejection sends its per-question event to both sinks, then dispatches to the view
     * model, then sends event_finished to both sinks.
     */
    override fun invoke() {
        // The three checks together mean "not null and not empty". A response of "" or null takes
        // the skip branch. A response made only of spaces counts as an answer and goes on to
        // validation.
        if (question.value!!.response != null && question.value!!.response != "" &&
            question.value!!.response?.isEmpty() != true
        ) {
            // Within this branch the response is known to be non-empty, so lastLetter is always
            // its final character as a one-character string. For example, "12." gives ".".
            val response: String? = question.value!!.response
            val lastLetter = response?.lastOrNull().toString()
            // Incomplete numeric answers ("-", "-.", trailing "." or "-") are rejected with an error sheet
            if (question.value!!.response.isNullOrEmpty() ||
                question.value!!.response == "-" ||
                question.value!!.response == "-." || lastLetter == "." || lastLetter == "-"
            ) {
                // Setting the error flag is the only state change on rejection. Nothing in this
                // method sets it back to false. The sheet is shown from a coroutine so invoke
                // returns without waiting for it.
                isErrorAnsState.value = true
                coroutineScope.launch { showModalBottomSheetAgain(modalBottomSheetState) }
                return
            } else if (response!!.contains("-.")) {
                isErrorAnsState.value = true
                coroutineScope.launch { showModalBottomSheetAgain(modalBottomSheetState) }
                return
            } else {
                // The question_submitted payload for the map sink. Unlike question_skipped, it
                // carries no session, user or app fields, only test, question and subject details.
                val submittedMap = HashMap<String, String?>()
                submittedMap["event_id"] = onlineAssessmentsViewmodel.testId.toString()
                submittedMap["event_name"] = onlineAssessmentsViewmodel.testName.toString()
                submittedMap["event_type"] = "Test"
                submittedMap["event_status"] = "Ongoing"
                submittedMap["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
                submittedMap["event_user_status"] = "Ongoing"
                submittedMap["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
                // Kotlin's toString on a null receiver yields the text "null". So a missing qid or
                // queId is reported as the string "null" rather than left out.
                submittedMap["question_id"] = question.value?.qid?.queId.toString()
                submittedMap["question_type"] = question.value?.questionType.toString()
                submittedMap["question_status"] = "Answered"
                submittedMap["question_response"] = question.value?.response.toString()
                // The correct flag is three-valued. A null value, for example a question not yet
                // graded, is reported as "NA".
                submittedMap["question_answered_correctly"] = when (question.value?.correct) {
                    true -> "Yes"
                    false -> "No"
                    else -> "NA"
                }
                // The Firebase bundle mirrors submittedMap but is filled in two parts around the
                // map send. Its keys should stay in step with the map's keys.
                val bundle = Bundle()
                bundle.putString(
                    "question_answered_correctly",
                    when (question.value?.correct) {
                        true -> "Yes"
                        false -> "No"
                        else -> "NA"
                    }
                )
                bundle.putString("question_response", question.value?.response.toString())
                // Read once so the map and the bundle report the same subject id even if the state
                // changes during this call.
                val subId = subIdState.value.toString()
                submittedMap["subject_id"] = subId
                submittedMap["subject_name"] = " "
                // The map sink gets "" for a missing phone number. The bundle below passes
                // mobileNo as-is, so it may hold null.
                submittedMap["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
                // Sent before the bundle is complete and before OnNext is dispatched, so the
                // analytics reflect the answer as it stood at the tap.
                ILApplication.sendWEEvents("question_submitted", submittedMap)
                bundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
                bundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
                bundle.putString("event_type", "Test")
                bundle.putString("event_status", "Ongoing")
                bundle.putString(
                    "event_sub_type",
                    onlineAssessmentsViewmodel.testCategoryName.toString(),
                )
                bundle.putString("event_user_status", "Ongoing")
                bundle.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
                bundle.putString("question_id", question.value?.qid?.queId.toString())
                bundle.putString("question_type", question.value?.questionType.toString())
                bundle.putString("question_status", "Answered")
                bundle.putString("subject_id", subId)
                bundle.putString("subject_name", " ")
                bundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
                ILApplication.sendFirebaseAnalytics("question_submitted", bundle)
                // Hands the view model the current question with its response, plus the start time
                // and screen timer values read now. The submitted analytics are built before this
                // call, so they describe the question before the view model acts on it.
                onlineAssessmentsViewmodel.onEvent(
                    CYOTOnlineAssessmentsEvents.OnNext(
                        question.value!!,
                        startTimeState.value,
                        screenTimerState.value,
                    ),
                )
            }
            // Rejected answers return above, so this and the "event_finished" events below run
            // only for an accepted answer.
            coroutineScope.launch { finishTestAfterDelay(onlineAssessmentsViewmodel) }
            // Built fresh on every accepted submission. It identifies the user and session, marks
            // event_user_status as "Finished" and keeps event_status at "Ongoing".
            val finishedMap = HashMap<String, String?>()
            finishedMap["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            finishedMap["user_id"] = onlineAssessmentsViewmodel._userId.toString()
            finishedMap["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            finishedMap["user_name"] = onlineAssessmentsViewmodel.userName
            finishedMap["app_name"] = Util.getAppName(context)
            finishedMap["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
            // Derived only from the feePaid boolean: true gives "Paid", false gives "Unpaid".
            finishedMap["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            finishedMap["event_id"] = onlineAssessmentsViewmodel.testId.toString()
            finishedMap["event_name"] = onlineAssessmentsViewmodel.testName.toString()
            finishedMap["event_type"] = "Test"
            finishedMap["event_status"] = "Ongoing"
            finishedMap["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
            finishedMap["event_user_status"] = "Finished"
            finishedMap["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
            finishedMap["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
            // Sent to the map sink after the finish coroutine has been launched, not after it
            // completes. So the event goes out without waiting for that coroutine.
            ILApplication.sendWEEvents("event_finished", finishedMap)
            val finishedBundle = Bundle()
            finishedBundle.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
            finishedBundle.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
            finishedBundle.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            finishedBundle.putString("user_name", onlineAssessmentsViewmodel.userName)
            finishedBundle.putString("app_name", Util.getAppName(context))
            finishedBundle.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            finishedBundle.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            finishedBundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
            finishedBundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
            finishedBundle.putString("event_type", "Test")
            finishedBundle.putString("event_status", "Ongoing")
            finishedBundle.putString(
                "event_sub_type",
                onlineAssessmentsViewmodel.testCategoryName.toString(),
            )
            finishedBundle.putString("event_user_status", "Finished")
            finishedBundle.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            finishedBundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
            // The bundle repeats finishedMap's fields. app_session_id is passed uncoverted here,
            // so it may be null, and phone may likewise be null.
            ILApplication.sendFirebaseAnalytics("event_finished", finishedBundle)
        } else {
            // The skip path, reached when the response is null or "". No validation runs and no
            // error sheet is shown. The question is reported as "Unanswered" with its session and
            // user details.
            val skippedMap = HashMap<String, String?>()
            skippedMap["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            skippedMap["user_id"] = onlineAssessmentsViewmodel._userId.toString()
            skippedMap["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            skippedMap["user_name"] = onlineAssessmentsViewmodel.userName
            skippedMap["app_name"] = Util.getAppName(context)
            skippedMap["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
            skippedMap["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            skippedMap["event_id"] = onlineAssessmentsViewmodel.testId.toString()
            skippedMap["event_name"] = onlineAssessmentsViewmodel.testName.toString()
            skippedMap["event_type"] = "Test"
            skippedMap["event_status"] = "Ongoing"
            skippedMap["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
            skippedMap["event_user_status"] = "Ongoing"
            skippedMap["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
            skippedMap["question_id"] = question.value?.qid?.queId.toString()
            skippedMap["question_type"] = question.value?.questionType.toString()
            skippedMap["question_status"] = "Unanswered"
            // Read once so the map and the bundle agree on the subject id.
            val subid = subIdState.value.toString()
            skippedMap["subject_id"] = subid
            skippedMap["subject_name"] = " "
            skippedMap["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
            ILApplication.sendWEEvents("question_skipped", skippedMap)
            val bundle = Bundle()
            bundle.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
            bundle.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
            bundle.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            bundle.putString("user_name", onlineAssessmentsViewmodel.userName)
            bundle.putString("app_name", Util.getAppName(context))
            bundle.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            bundle.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            bundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
            bundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
            bundle.putString("event_type", "Test")
            bundle.putString("event_status", "Ongoing")
            bundle.putString(
                "event_sub_type",
                onlineAssessmentsViewmodel.testCategoryName.toString(),
            )
            bundle.putString("event_user_status", "Ongoing")
            bundle.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            bundle.putString("question_id", question.value?.qid?.queId.toString())
            bundle.putString("question_type", question.value?.questionType.toString())
            bundle.putString("question_status", "Unanswered")
            bundle.putString("subject_id", subid)
            bundle.putString("subject_name", " ")
            bundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("question_skipped", bundle)
            // Same arguments as OnNext on the submit path, so the view model gets the question and
            // both timer values whether the question is answered or skipped.
            onlineAssessmentsViewmodel.onEvent(
                CYOTOnlineAssessmentsEvents.OnSkip(
                    question.value!!,
                    startTimeState.value,
                    screenTimerState.value,
                ),
            )
            // Launched after OnSkip is dispatched, mirroring finishTestAfterDelay on the submit path.
            coroutineScope.launch { finishTestAfterDelayAgain(onlineAssessmentsViewmodel) }
            // Same fields and values as the event_finished map on the submit path, so both sinks
            // see one shape of finish event regardless of how the question ended.
            val finishedMap = HashMap<String, String?>()
            finishedMap["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            finishedMap["user_id"] = onlineAssessmentsViewmodel._userId.toString()
            finishedMap["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            finishedMap["user_name"] = onlineAssessmentsViewmodel.userName
            finishedMap["app_name"] = Util.getAppName(context)
            finishedMap["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
            finishedMap["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            finishedMap["event_id"] = onlineAssessmentsViewmodel.testId.toString()
            finishedMap["event_name"] = onlineAssessmentsViewmodel.testName.toString()
            finishedMap["event_type"] = "Test"
            finishedMap["event_status"] = "Ongoing"
            finishedMap["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
            finishedMap["event_user_status"] = "Finished"
            finishedMap["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
            finishedMap["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
            ILApplication.sendWEEvents("event_finished", finishedMap)
            val finishedBundle = Bundle()
            // Unlike the submit path, app_session_id goes through toString here, so a null session
            // id is reported as the text "null" instead of null.
            finishedBundle.putString("app_session_id", onlineAssessmentsViewmodel.sessionId.toString())
            finishedBundle.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
            finishedBundle.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            finishedBundle.putString("user_name", onlineAssessmentsViewmodel.userName)
            finishedBundle.putString("app_name", Util.getAppName(context))
            finishedBundle.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            finishedBundle.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            finishedBundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
            finishedBundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
            finishedBundle.putString("event_type", "Test")
            finishedBundle.putString("event_status", "Ongoing")
            finishedBundle.putString("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
            finishedBundle.putString("event_user_status", "Finished")
            finishedBundle.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            finishedBundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("event_finished", finishedBundle)
        }
    }
}
