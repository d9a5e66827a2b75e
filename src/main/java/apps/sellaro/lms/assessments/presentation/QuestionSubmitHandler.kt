/*
 * Routes a tap toward question number `targetQuestionNumber` through one of three outcomes for the
 * current question: submit it, show the error sheet, or clear the selection once the compulsory
 * check fails. An empty response instead records a skip. Each submit, skip or finish builds the
 * same key/value payload twice, once as a `HashMap` for `ILApplication.sendWEEvents` and once as a
 * `Bundle` for `ILApplication.sendFirebaseAnalytics`, then hands the question to the view model.
 * Compose `MutableState` holders shared with the screen are written to drive the error and
 * solution sheets, the compulsory count, the question number and the start time. The view-model
 * events are dispatched before the start time is reset, because they carry the old value.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Click handler for moving to question number `targetQuestionNumber`. It submits or skips the current question,
 * sends the matching event through both sendWEEvents and sendFirebaseAnalytics, then updates the
 * question number. The `!!` reads require a current question and at least one test section;
 * otherwise it throws.
 */
class QuestionSubmitHandler(
    private val question: State<QuestionDataEntity?>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val compulsoryQuestions: State<List<TestSectionsEntity>?>,
    private val respondedQuestions: State<Int?>,
    private val coroutineScope: CoroutineScope,
    private var subId_delegate: MutableState<Int>,
    private var startTime_delegate: MutableState<Long>,
    private var screenTimer_delegate: MutableState<Int>,
    private var isErrorAns_delegate: MutableState<Boolean>,
    private var isSolutionSheet_delegate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private var compulsory_delegate: MutableState<Int>,
    private var questionNumber_delegate: MutableState<Int>,
) : (Int) -> Unit {
    /**
     * Reads `question.value` afresh at each use instead of caching it, so every `!!` and `?.`
     * below sees whatever the state holds at that moment. Writes only to the passed-in state
     * holders and the view model, and returns nothing.
     */
    override fun invoke(targetQuestionNumber: Int) {
        // Set to true only by the incomplete-answer branch, and read only on the forward move from
        // the last question. On any other question the error sheet opens, yet the question number
        // still changes below.
        var warningShown = false
        // Answered questions are validated and submitted, all others are recorded as skipped
        if (question.value!!.response != null && question.value!!.response != "" && question.value!!.response?.isEmpty() != true) {
            // Only the first test section's `compulsoryQuestions` is consulted, together with the
            // responded count. An empty section list or a null responded count throws here. A true
            // result leads to the answer checks, false to the clear-selection branch.
            if (onlineAssessmentsViewmodel.isCompulsoryAttempted(compulsoryQuestions.value!![0].compulsoryQuestions, respondedQuestions.value!!)) {
            // The outer condition guarantees a non-empty response, so `last()` cannot throw here.
            // For example "12." gives ".", while "-3" gives "3".
            val lastSymbol =
                      question.value!!.response?.last().toString()
            // Rejects answers that are only a sign or end in a separator. For example "-", "-.",
            // "7.", "5-" and "-.5" go to the error sheet, while "3.5" and "-2" pass. The test
            // looks only at these characters, so any other text is accepted.
            if (question.value!!.response != "-" && question.value!!.response != "-." && lastSymbol != "." && lastSymbol != "-" && !question.value!!.response!!
                    .contains("-.")
                ) {
                // Handle answer submission
                val params = HashMap<String, String>()
                // String templates turn a null value into the text "null", so every map value
                // stays non-null as the `HashMap<String, String>` requires.
                params["event_id"] = "${onlineAssessmentsViewmodel.testId}"
                params["event_name"] = "${onlineAssessmentsViewmodel.testName}"
                params["event_type"] = "Test"
                params["event_status"] = "Ongoing"
                params["event_sub_type"] = "${onlineAssessmentsViewmodel.testCategoryName}"
                params["event_user_status"] = "Ongoing"
                // The key is spelled "total_time_spen" in both the map and the `Bundle`, so the
                // two sinks receive matching keys.
                params["total_time_spen"] = "${onlineAssessmentsViewmodel.spentTime}"
                // `question` itself is a non-null `State`, so the safe calls guard only `value`
                // and `qid`; a missing id is sent as "null".
                params["question_id"] = "${question?.value?.qid?.queId}"
                params["question_type"] = "${question?.value?.questionType}"
                params["question_status"] = "Answered"
                params["question_response"] = "${question?.value?.response}"
                // Maps the nullable `correct` flag to three values: true gives "Yes", false gives
                // "No", and null gives "NA".
                params["question_answered_correctly"] =
                    if (question?.value?.correct == true) "Yes" else if (question?.value?.correct == false) "No" else "NA"
                // The `Bundle` gets its first two keys before the map is sent and the rest
                // afterwards. Only the finished `Bundle` reaches `sendFirebaseAnalytics`, so this
                // split order changes nothing.
                val firebaseprams = Bundle()
                firebaseprams.putString(
                    "question_answered_correctly",
                    if (question?.value?.correct == true) "Yes" else if (question?.value?.correct == false) "No" else "NA"
                )
                firebaseprams.putString(
                    "question_response",
                    "${question?.value?.response}"
                )
                params["subject_id"] = "${subId_delegate.value}"
                // A single space is sent as the subject name in both payloads of every branch that
                // sets it.
                params["subject_name"] = " "
                // Falls back to an empty string because the map cannot hold null. The `Bundle`
                // entry further down passes `mobileNo` unchanged, since `putString` accepts null.
                params["phone"] = (onlineAssessmentsViewmodel.mobileNo ?: "")
                // The submit payload leaves out the session and user fields (`app_session_id`,
                // `user_id`, `user_name` and so on) that the skip and finish payloads include.
                ILApplication.sendWEEvents(
                    "question_submitted", params
                )

                firebaseprams.putString(
                    "event_id",
                    "${onlineAssessmentsViewmodel.testId}"
                )
                firebaseprams.putString(
                    "event_name",
                    "${onlineAssessmentsViewmodel.testName}"
                )
                firebaseprams.putString(
                    "event_type",
                    "Test"
                )
                firebaseprams.putString(
                    "event_status",
                    "Ongoing"
                )
                firebaseprams.putString(
                    "event_sub_type",
                    "${onlineAssessmentsViewmodel.testCategoryName}"
                )
                firebaseprams.putString(
                    "event_user_status",
                    "Ongoing"
                )
                firebaseprams.putString(
                    "total_time_spen",
                    "${onlineAssessmentsViewmodel.spentTime}"
                )
                firebaseprams.putString(
                    "question_id", "${question?.value?.qid?.queId}"
                )
                firebaseprams.putString(
                    "question_type",
                    "${question?.value?.questionType}"
                )
                firebaseprams.putString(
                    "question_status",
                    "Answered"
                )
                firebaseprams.putString(
                    "subject_id",
                    "${subId_delegate.value}"
                )
                firebaseprams.putString(
                    "subject_name",
                    " "
                )
                firebaseprams.putString(
                    "phone",
                    onlineAssessmentsViewmodel.mobileNo
                )
                // Sent before `OnNext`, so both analytics events for an answered question go out
                // even if handling the view-model event throws.
                ILApplication.sendFirebaseAnalytics(
                    "question_submitted",
                    firebaseprams
                )
                // `OnNext` carries the question together with the current start time and screen
                // timer, which is why these values are read before the reset at the end of
                // `invoke`.
                onlineAssessmentsViewmodel.onEvent(
                    OnlineAssessmentsEvents.OnNext(
                        question.value!!,
                        startTime_delegate.value,
                        screenTimer_delegate.value
                    )
                )
            }
            else
            {
                // Incomplete numeric answer: show the error sheet
                isErrorAns_delegate.value = true
                // Lets the last-question check below stop before the test is ended while the
                // answer is still incomplete.
                warningShown = true
                // Hides the solution view, so the sheet shows the error content rather than a
                // solution.
                isSolutionSheet_delegate.value = false
                // `show()` suspends, so it runs in a launched coroutine and `invoke` carries on
                // without waiting for the sheet to open.
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
            }
            } else {
                // Compulsory question limit reached: clear the selection
                onlineAssessmentsViewmodel.clearSelection(
                   question.value!!,
                    screenTimer_delegate.value,
                    startTime_delegate.value
                )
                // This branch sends no analytics event and dispatches neither `OnNext` nor
                // `OnSkip`; `clearSelection` gets the screen timer before the start time, the
                // reverse of the event constructors.
                isErrorAns_delegate.value = false
                // Publishes the first section's compulsory count for the screen to read; this
                // throws like the check above if the list is empty.
                compulsory_delegate.value =
                    compulsoryQuestions.value!![0].compulsoryQuestions
                isSolutionSheet_delegate.value = false
                // `hide()` also suspends, so it is launched the same way as `show()` in the error
                // branch.
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        } else {
            // Reached when the response is null or empty, so no validation or compulsory check
            // happens and the question is always recorded as skipped.
            val params = HashMap<String, String>()
            params["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            params["user_id"] = onlineAssessmentsViewmodel._userId.toString()
            params["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            params["user_name"] = onlineAssessmentsViewmodel.userName
            params["app_name"] = Util.getAppName(context)
            params["user_role"] = (onlineAssessmentsViewmodel.userRoleType ?: "")
            // The fee flag becomes the text "Paid" or "Unpaid" in the skip and finish payloads.
            params["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            params["event_id"] = "${onlineAssessmentsViewmodel.testId}"
            params["event_name"] = "${onlineAssessmentsViewmodel.testName}"
            params["event_type"] = "Test"
            params["event_status"] = "Ongoing"
            params["event_sub_type"] = "${onlineAssessmentsViewmodel.testCategoryName}"
            params["event_user_status"] = "Ongoing"
            params["total_time_spen"] = "${onlineAssessmentsViewmodel.spentTime}"
            params["question_id"] = "${question?.value?.qid?.queId}"
            params["question_type"] = "${question?.value?.questionType}"
            // The empty response is still reported: a null response appears as "null" and an empty
            // one as "".
            params["question_response"] = "${question?.value?.response}"
            params["question_answered_correctly"] =
                if (question?.value?.correct == true) "Yes" else if (question?.value?.correct == false) "No" else "NA"
            val firebaseprams = Bundle()
            firebaseprams.putString(
                "question_answered_correctly",
                if (question?.value?.correct == true) "Yes" else if (question?.value?.correct == false) "No" else "NA"
            )
            firebaseprams.putString(
                "question_response",
                "${question?.value?.response}"
            )
            // Unlike the submit branch, the status is written after the answer fields. Map order
            // does not matter, so only the value "Unanswered" distinguishes the two events.
            params["question_status"] = "Unanswered"
            params["subject_id"] = "${subId_delegate.value}"
            params["subject_name"] = " "
            params["phone"] = (onlineAssessmentsViewmodel.mobileNo ?: "")
            // The skip event uses the name "question_skipped" in both sinks, matching the submit
            // branch's pairing.
            ILApplication.sendWEEvents(
                "question_skipped", params
            )

            firebaseprams.putString(
                "app_session_id",
                onlineAssessmentsViewmodel.sessionId
            )
            firebaseprams.putString(
                "user_id",
                onlineAssessmentsViewmodel._userId.toString()
            )
            firebaseprams.putString(
                "user_admission_id",
                onlineAssessmentsViewmodel.userAdmissionNo
            )
            firebaseprams.putString(
                "user_name",
                onlineAssessmentsViewmodel.userName
            )
            firebaseprams.putString(
                "app_name",
                Util.getAppName(context)
            )
            firebaseprams.putString(
                "user_role",
                (onlineAssessmentsViewmodel.userRoleType ?: "")
            )
            firebaseprams.putString(
                "user_type",
                if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            )
            firebaseprams.putString(
                "event_id",
                "${onlineAssessmentsViewmodel.testId}"
            )
            firebaseprams.putString(
                "event_name",
                "${onlineAssessmentsViewmodel.testName}"
            )
            firebaseprams.putString(
                "event_type",
                "Test"
            )
            firebaseprams.putString(
                "event_status",
                "Ongoing"
            )
            firebaseprams.putString(
                "event_sub_type",
                "${onlineAssessmentsViewmodel.testCategoryName}"
            )
            firebaseprams.putString(
                "event_user_status",
                "Ongoing"
            )
            firebaseprams.putString(
                "total_time_spen",
                "${onlineAssessmentsViewmodel.spentTime}"
            )
            firebaseprams.putString(
                "question_id",
                "${question?.value?.qid?.queId}"
            )
            firebaseprams.putString(
                "question_type",
                "${question?.value?.questionType}"
            )
            firebaseprams.putString(
                "question_status",
                "Unanswered"
            )
            firebaseprams.putString(
                "subject_id",
                "${subId_delegate.value}"
            )
            firebaseprams.putString(
                "subject_name",
                " "
            )
            firebaseprams.putString(
                "phone",
                onlineAssessmentsViewmodel.mobileNo
            )
            // The `Bundle` is complete only at this point, after all the session and user keys
            // above have been added.
            ILApplication.sendFirebaseAnalytics(
                "question_skipped",
                firebaseprams
            )
            // Navigate to the next question
            onlineAssessmentsViewmodel.onEvent(
                OnlineAssessmentsEvents.OnSkip(
                    question.value!!,
                    startTime_delegate.value,
                    screenTimer_delegate.value
                )
            )
        }
        // Navigate to the next question
        if (questionNumber_delegate.value < targetQuestionNumber) {
        // The last-question check only happens when moving forward (`targetQuestionNumber` above the current
        // number). Going back or staying never ends the test.
        if (question.value!!.lastQuestion) {
            // The error sheet keeps the user on the last question to correct the answer.
            if (warningShown) return
            // The `LastQuestion` event is launched in a coroutine instead of being called
            // directly, so it is not guaranteed to run before the analytics and question-number
            // update that follow.
            coroutineScope.launch {
                onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.LastQuestion)
            }
            // Handle last question logic
            val params = HashMap<String, String>()
            // The finish payload has no question fields, only session, user and test details.
            params["app_session_id"] = onlineAssessmentsViewmodel.sessionId
            params["user_id"] =
                onlineAssessmentsViewmodel._userId.toString()
            params["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
            params["user_name"] = onlineAssessmentsViewmodel.userName
            params["app_name"] = Util.getAppName(context)
            params["user_role"] = (onlineAssessmentsViewmodel.userRoleType ?: "")
            params["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            params["event_id"] = "${onlineAssessmentsViewmodel.testId}"
            params["event_name"] = "${onlineAssessmentsViewmodel.testName}"
            params["event_type"] = "Test"
            params["event_status"] = "Ongoing"
            params["event_sub_type"] = "${onlineAssessmentsViewmodel.testCategoryName}"
            // Only `event_user_status` changes to "Finished"; `event_status` stays "Ongoing" in
            // both payloads.
            params["event_user_status"] = "Finished"
            params["total_time_spen"] = "${onlineAssessmentsViewmodel.spentTime}"
            params["phone"] = (onlineAssessmentsViewmodel.mobileNo ?: "")
            ILApplication.sendWEEvents(
                "event_finished", params
            )

            val firebaseprams = Bundle()
            firebaseprams.putString(
                "app_session_id",
                onlineAssessmentsViewmodel.sessionId
            )
            firebaseprams.putString(
                "user_id",
                onlineAssessmentsViewmodel._userId.toString()
            )
            firebaseprams.putString(
                "user_admission_id",
                onlineAssessmentsViewmodel.userAdmissionNo
            )
            firebaseprams.putString(
                "user_name",
                onlineAssessmentsViewmodel.userName
            )
            firebaseprams.putString(
                "app_name",
                Util.getAppName(context)
            )
            firebaseprams.putString(
                "user_role",
                (onlineAssessmentsViewmodel.userRoleType ?: "")
            )
            firebaseprams.putString(
                "user_type",
                if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
            )
            // Uses `toString()` where the other branches use templates; both produce "null" for a
            // null value, so the payload text is the same.
            firebaseprams.putString(
                "event_id",
                onlineAssessmentsViewmodel.testId.toString()
            )
            firebaseprams.putString(
                "event_name",
                onlineAssessmentsViewmodel.testName.toString()
            )
            firebaseprams.putString(
                "event_type",
                "Test"
            )
            firebaseprams.putString(
                "event_status",
                "Ongoing"
            )
            firebaseprams.putString(
                "event_sub_type",
                onlineAssessmentsViewmodel.testCategoryName.toString()
            )
            firebaseprams.putString(
                "event_user_status",
                "Finished"
            )
            firebaseprams.putString(
                "total_time_spen",
                onlineAssessmentsViewmodel.spentTime.toString()
            )
            firebaseprams.putString(
                "phone",
                onlineAssessmentsViewmodel.mobileNo
            )
            // Sent after `LastQuestion` has been launched, but the two are not ordered relative to
            // each other.
            ILApplication.sendFirebaseAnalytics(
                "event_finished", firebaseprams
            )
            // The question number is set in all three branches, so the target index is applied
            // unless the error sheet returned above.
            questionNumber_delegate.value = targetQuestionNumber
        } else {
            // Forward move from a question that is not the last: the number changes even if the
            // error sheet was just opened.
            questionNumber_delegate.value = targetQuestionNumber
        }
    } else {
        // Moving back or to the same number skips the last-question check entirely and only sets
        // the number.
        questionNumber_delegate.value = targetQuestionNumber
    }
        // Runs on every path but the last question's error sheet, including the limit branch.
        // OnNext and OnSkip above read the old start time, so this reset must stay after them.
        // The value is whole seconds: 12_345 ms becomes 12.
        startTime_delegate.value = System.currentTimeMillis()/1000
    }
}
