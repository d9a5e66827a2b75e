/*
 * Renders the assignment's questions as a list or grid and handles a tap on one of them. Before
 * the move, the tap sends an analytics event about the question currently open and reports it to
 * the view model as a skip-or-next. Then it flips the question-clicked and exam-view flags, hides
 * the backdrop and loads the tapped question. All state is held in MutableState objects passed in
 * from the caller, so every write here is seen by the caller's composition. The report must read
 * questionsTestPaper before it is replaced with the tapped question.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.screens.OnlineAssignmentState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.screens.selectedAnsCorrectOrWrong
import apps.sellaro.lms.utils.Util

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only holds references, so changing which screen state it reads or writes means changing what the
 * caller passes in.
 */
internal class QuestionListContent(
    private val onlineAssignmentState: OnlineAssignmentState,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val questionsDisplayAsList: MutableState<Boolean>,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String,
    private val assignmentId: Int,
    private val scope: CoroutineScope,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val startTime: MutableState<Long>,
    private val pagePosition: MutableState<Int>,
    private val questionClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val scaffoldState: BackdropScaffoldState,
) {
    /**
     * As an extension on AnimatedVisibilityScope, this can only be called inside an animated
     * visibility block; it reads the list and the list-or-grid flag during composition, and the
     * final list!! throws if questionsList holds null.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val list = questionsList.value
        val displayAsList = questionsDisplayAsList.value
        // Answer fields are sent only when the current question's isSubmitted is true. Otherwise
        // markForReview and selectedAnsCorrectOrWrong go as false and response as an empty string.
        // The question_status sent to analytics is "Answered" whenever the response is non-empty,
        // whatever isSubmitted says.
        QuestionListItemPreview(
            pageChangeList = { index ->
                // Report the current question before switching to the selected one
                val param = HashMap<String, String>()
                param["app_session_id"] = "SessionId"
                param["user_id"] = onlineAssignmentViewmodel.userId.toString()
                param["user_admission_id"] =
                    onlineAssignmentViewmodel.userAdmissionNo
                param["user_name"] = onlineAssignmentViewmodel.userName
                param["app_name"] = Util.getAppName(context)
                param["user_role"] =
                    onlineAssignmentViewmodel.userRoleType ?: ""
                param["user_type"] =
                    if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
                param["event_id"] = homeWorkId.toString()
                param["event_name"] = assignmentName.toString()
                param["event_type"] = "Homework"
                param["event_status"] = "Ongoing"
                param["event_sub_type"] = "Homework"
                param["event_user_status"] = "Ongoing"
                param["total_time_spen"] =
                    questionsTestPaper.value?.attemptedTime.toString()
                param["question_id"] =
                    questionsTestPaper.value?.queId.toString()
                param["question_type"] =
                    questionsTestPaper.value?.questionType.toString()
                param["question_status"] =
                    if (questionsTestPaper.value?.response.isNullOrEmpty()) "Unanswered" else "Answered"
                param["subject_id"] = ""
                param["subject_name"] = " "
                param["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
                ILApplication.sendWEEvents("question_submitted", param)

                onlineAssignmentViewmodel.onEvent(
                    OnlineAssignmetEvents.OnSkipOrNext(
                        pagePostion = pagePosition.value,
                        isLast = questionsTestPaper.value?.isSubmitted
                            ?: false,
                        markForReview = if (questionsTestPaper.value?.isSubmitted == true)
                            questionsTestPaper.value?.markForReview
                                ?: false else false,
                        response = if (questionsTestPaper.value?.isSubmitted == true)
                            questionsTestPaper.value?.response else "",
                        assignmentId = assignmentId,
                        startTime = startTime.value,
                        selectedAnsCorrectOrWrong = if (questionsTestPaper.value?.isSubmitted == true)
                            questionsTestPaper.value?.selectedAnsCorrectOrWrong() ?: false
                        else false,
                        questionType = questionsTestPaper.value?.questionType

                    )
                )
                questionClicked.value = !questionClicked.value
                examView.value = !examView.value
                pagePosition.value = index
                scope.launch {
                    // conceal suspends, so it runs in the scope's coroutine; the callback does not
                    // wait for it, and the lines below run before the backdrop has finished
                    // hiding.
                    scaffoldState.conceal()
                }
                if (pagePosition.value < questionsList.value!!.size) {
                    // Runs only when the tapped index is below the list size. For a list of 5,
                    // index 4 loads the fifth question, while index 5 leaves the previous question
                    // in place even though pagePosition already holds 5.
                    questionsTestPaper.value =
                        questionsList.value?.get(index)!!.questionData
                }
                startTime.value = System.currentTimeMillis() / 1000
            },
            questionListGridClick = displayAsList,
            subjectTitle = onlineAssignmentState.onlineAssignmentResponse?.get(0)?.sectionName ?: "",
            questionsList = list!!
        )
    }
}
