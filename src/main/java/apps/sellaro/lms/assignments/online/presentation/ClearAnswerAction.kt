/*
 * Reports that the current question's answer was cleared, wipes that answer from both the shown
 * question and its entry in the question list, then reports the question as skipped or submitted
 * and asks the view model to move on. It is built with the view model, the assignment identifiers
 * and the Compose states the screen shares with ResponseSelectedHandler, and runs as a no-argument
 * callback. The steps must keep their order: the first event is sent before the clear and the
 * second after it, so the second event and the final view model event both see the cleared answer.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.utils.Util

internal class ClearAnswerAction(
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String,
    private val assignmentId: Int,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val pagePosition: MutableState<Int>,
    private val startTime: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        val eventProperties = HashMap<String, String?>()
        eventProperties["app_session_id"] = "SessionId"
        eventProperties["user_id"] = onlineAssignmentViewmodel.userId.toString()
        eventProperties["user_admission_id"] = onlineAssignmentViewmodel.userAdmissionNo
        eventProperties["user_name"] = onlineAssignmentViewmodel.userName
        eventProperties["app_name"] = Util.getAppName(context)
        eventProperties["user_role"] = onlineAssignmentViewmodel.userRoleType ?: ""
        eventProperties["user_type"] =
            if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
        eventProperties["event_id"] = homeWorkId.toString()
        eventProperties["event_name"] = assignmentName.toString()
        eventProperties["event_type"] = "Homework"
        eventProperties["event_status"] = "Ongoing"
        eventProperties["event_sub_type"] = "Homework"
        eventProperties["event_user_status"] = "Ongoing"
        // A null question or a null field becomes the text "null" here, because Kotlin's toString
        // on a nullable value returns that word.
        eventProperties["total_time_spen"] = questionsTestPaper.value?.attemptedTime.toString()
        eventProperties["question_id"] = questionsTestPaper.value?.queId.toString()
        eventProperties["question_type"] = questionsTestPaper.value?.questionType.toString()
        eventProperties["question_status"] = "Answered"
        eventProperties["subject_id"] = ""
        eventProperties["subject_name"] = " "
        eventProperties["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
        ILApplication.sendWEEvents("answer_cleared", eventProperties)
        // Clears the shown question through a copy, so readers of this state get a new object
        // rather than an in-place change.
        questionsTestPaper.value = questionsTestPaper.value?.copy(response = null)
        // Throws if the question list has not been loaded, and pagePosition must be a valid index
        // into it or the lookups below throw.
        val currentQuestions = questionsList.value!!
        // The list entry's questionData object is edited in place; if it is null, the safe call
        // skips both assignments.
        currentQuestions[pagePosition.value].questionData?.response = null
        currentQuestions[pagePosition.value].questionData?.clearResponse = true
        // Writes the same list object back into the state after its element was edited.
        questionsList.value = currentQuestions

        val skipQueEventProperties = HashMap<String, String?>()
        skipQueEventProperties["app_session_id"] = "SessionId"
        skipQueEventProperties["user_id"] = onlineAssignmentViewmodel.userId.toString()
        skipQueEventProperties["user_admission_id"] = onlineAssignmentViewmodel.userAdmissionNo
        skipQueEventProperties["user_name"] = onlineAssignmentViewmodel.userName
        skipQueEventProperties["app_name"] =
            Util.getAppName(context)
        skipQueEventProperties["user_role"] = onlineAssignmentViewmodel.userRoleType ?: ""
        skipQueEventProperties["user_type"] =
            if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
        skipQueEventProperties["event_id"] = homeWorkId.toString()
        skipQueEventProperties["event_name"] = assignmentName.toString()
        skipQueEventProperties["event_type"] = "Homework"
        skipQueEventProperties["event_status"] = "Ongoing"
        skipQueEventProperties["event_sub_type"] = "Homework"
        skipQueEventProperties["event_user_status"] = "Ongoing"
        skipQueEventProperties["total_time_spen"] = questionsTestPaper.value?.attemptedTime.toString()
        skipQueEventProperties["question_id"] = questionsTestPaper.value?.queId.toString()
        skipQueEventProperties["question_type"] = questionsTestPaper.value?.questionType.toString()
        // The response was set to null above, so this comes out as Unanswered here, and the
        // matching check below picks the question_skipped event.
        skipQueEventProperties["question_status"] =
            if(!questionsTestPaper.value?.response.isNullOrEmpty())
                "Answered" else "Unanswered"
        skipQueEventProperties["subject_id"] = ""
        skipQueEventProperties["subject_name"] = " "
        skipQueEventProperties["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
        if(!questionsTestPaper.value?.response.isNullOrEmpty()) {
            ILApplication.sendWEEvents(
                "question_submitted",
                skipQueEventProperties
            )
        } else {
            ILApplication.sendWEEvents(
                "question_skipped",
                skipQueEventProperties
            )
        }
        // Both flags are false when the question or its isSubmitted value is null, because only an
        // explicit true passes the == true test; the third argument also needs markForReview to be
        // true.
        onlineAssignmentViewmodel.onEvent(
            OnlineAssignmetEvents.OnSkipOrNext(
                pagePosition.value,
                questionsTestPaper.value?.isSubmitted == true,
                questionsTestPaper.value?.isSubmitted == true && (questionsTestPaper.value?.markForReview == true),
                null,
                assignmentId,
                startTime.value,
                true,
                false,
                questionType = questionsTestPaper.value?.questionType
            )
        )
    }
}
