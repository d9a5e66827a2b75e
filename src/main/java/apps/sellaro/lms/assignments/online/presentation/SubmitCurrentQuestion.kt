/*
 * Handles moving on from the current question in three steps. It first records a
 * "question_submitted" analytics event built from the current question and user, then sends
 * OnSkipOrNext to the view model, and finally launches a coroutine that advances the page. The
 * event and the view model call both read motquestiondata before the launched block replaces it,
 * so they describe the question being left. The function returns without waiting for the page
 * advance.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.screens.selectedAnsCorrectOrWrong
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun submitCurrentQuestion(
    scope: CoroutineScope,
    viewmodel: OnlineAssignmentViewmodel,
    context: Context,
    homeWorkId: Int,
    assignmentName: String,
    assignmentId: Int,
    motquestiondata: MutableState<QuestionData?>,
    startTime: MutableState<Long>,
    currentPagesposition: MutableState<Int>,
    questiondata: MutableState<List<QuestionListDetails>?>
) {
    // Nullable properties are turned into strings with toString. If motquestiondata.value is null,
    // then total_time_spen, question_id and question_type each hold the text "null", and
    // question_status becomes "Unanswered".
    val eventAttributes = HashMap<String, String?>().apply {
        put("app_session_id", "SessionId")
        put("user_id", viewmodel.userId.toString())
        put("user_admission_id", viewmodel.userAdmissionNo)
        put("user_name", viewmodel.userName)
        put("app_name", Util.getAppName(context))
        put("user_role", viewmodel.userRoleType ?: "")
        // The user is labelled "Paid" when feePaid is true and "Unpaid" otherwise.
        put(
            "user_type",
            if (viewmodel.feePaid) "Paid" else "Unpaid"
        )

        put("event_id", homeWorkId.toString())
        put("event_name", assignmentName.toString())
        put("event_type", "Homework")
        put("event_status", "Ongoing")
        put("event_sub_type", "Homework")
        put("event_user_status", "Ongoing")
        put(
            "total_time_spen",
            motquestiondata.value?.attemptedTime.toString()
        )
        put(
            "question_id",
            motquestiondata.value?.queId.toString()
        )
        put("question_type", motquestiondata.value?.questionType.toString())
        // An empty response and a null response both count as "Unanswered".
        put(
            "question_status",
            if (motquestiondata.value?.response.isNullOrEmpty()) "Unanswered" else "Answered"
        )
        put("subject_id", "")
        put("subject_name", " ")
        put("phone", viewmodel.mobileNo ?: "")
    }
    ILApplication.sendWEEvents("question_submitted", eventAttributes)
    // Every answer-related field depends on isSubmitted. For an unsubmitted question, response is
    // null and markForReview and selectedAnsCorrectOrWrong are false. The isLast argument carries
    // the isSubmitted flag, and pagePostion is still the old page.
    viewmodel.onEvent(
        OnlineAssignmetEvents.OnSkipOrNext(
            pagePostion = currentPagesposition.value,
            isLast = motquestiondata.value?.isSubmitted == true,
            markForReview = motquestiondata.value?.isSubmitted == true && motquestiondata.value?.markForReview == true,
            response = if (motquestiondata.value?.isSubmitted == true) motquestiondata.value?.response else null,
            assignmentId = assignmentId,
            startTime = startTime.value,
            selectedAnsCorrectOrWrong = if (motquestiondata.value?.isSubmitted == true) motquestiondata.value?.selectedAnsCorrectOrWrong() == true else false,
            questionType = motquestiondata.value?.questionType
        )
    )


    // The launch does not block, so the page change happens after onEvent has been called with the
    // position from before the move.
    scope.launch {
        // Steps forward one page only from positions 0 to size - 2; at the last page nothing
        // changes. For example, 3 becomes 4 and that question is marked visited. A null list
        // throws here.
        if (currentPagesposition.value < questiondata.value!!.size - 1 && currentPagesposition.value >= 0) {
            currentPagesposition.value += 1
            // If the list has become null by this point, the !! throws. If the next entry has no
            // questionData, motquestiondata becomes null and no question is marked visited.
            motquestiondata.value = questiondata.value?.get(currentPagesposition.value)!!.questionData?.apply {
                isVisited = true
            }
            // The timer restarts in whole seconds. For example, 1700000000123 milliseconds becomes
            // 1700000000.
            startTime.value = System.currentTimeMillis() / 1000
        }
    }
}
