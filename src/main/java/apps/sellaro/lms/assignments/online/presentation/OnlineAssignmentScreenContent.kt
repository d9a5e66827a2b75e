/*
 * Renders the question status preview for an online homework attempt and supplies its three
 * callbacks: resume, finish and save as draft. Finish and save as draft both record the question
 * currently held in questionsTestPaper through an OnSkipOrNext event before anything else happens.
 * Finish also sends a "question_submitted" analytics map first, then OnFinish, then an
 * "event_finished" map. Save as draft records the question in a coroutine and then pops the
 * navigation back stack. The MutableState holders are read when a callback runs, not when the
 * class is built, so they reflect the latest page, question and start time.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.selectedAnsCorrectOrWrong
import apps.sellaro.lms.utils.Util

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen's shared state holders and identifiers so the composable body and its callbacks
 * can read them. homeWorkId is used only in analytics maps, while assignmentId is used in
 * viewmodel events.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class OnlineAssignmentScreenContent(
    private val viewmodel: OnlineAssignmentViewmodel,
    private val scope: CoroutineScope,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val scaffoldState: BackdropScaffoldState,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String?,
    private val assignmentId: Int,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val startTime: MutableState<Long>,
    private val pagePosition: MutableState<Int>,
    private val navController: NavHostController
) {

    /**
     * Being an operator invoke, an instance can be called like a composable function, as
     * content(visibilityScope).
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {

        // resume gets a new StartExamAction on each recomposition, but it is built from the same
        // scope, pause, exam-view and scaffold state holders, so it always acts on that shared
        // state.
        QuestionsStatusPreview(
            viewmodel,
            resume =
            StartExamAction(
                scope = scope,
                pauseClicked = pauseClicked,
                examView = examView,
                scaffoldState = scaffoldState
            ),
            finsh = {

                var eventEvents = HashMap<String, String?>()
                eventEvents["app_session_id"] = "SessionId"
                eventEvents["user_id"] = viewmodel.userId.toString()
                eventEvents["user_admission_id"] = viewmodel.userAdmissionNo
                eventEvents["user_name"] = viewmodel.userName
                eventEvents["app_name"] = Util.getAppName(context)
                eventEvents["user_role"] = viewmodel.userRoleType ?: ""
                eventEvents["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
                eventEvents["event_id"] = homeWorkId.toString()
                eventEvents["event_name"] = assignmentName.toString()
                eventEvents["event_type"] = "Homework"
                eventEvents["event_status"] = "Ongoing"
                eventEvents["event_sub_type"] = "Homework"
                eventEvents["event_user_status"] = "Ongoing"
                eventEvents["total_time_spen"] = questionsTestPaper.value?.attemptedTime.toString()
                eventEvents["question_id"] = questionsTestPaper.value?.queId.toString()
                eventEvents["question_type"] = questionsTestPaper.value?.questionType.toString()
                eventEvents["question_status"] = questionsTestPaper.value?.response.let {
                    // The status is "Answered" only for a non-null, non-empty response. A null
                    // question or an empty string gives "Unanswered". The outer assignment stores
                    // the same string that is written here.
                    if (!it.isNullOrEmpty()) {
                        eventEvents["question_status"] = "Answered"
                        "Answered"
                    } else {
                        eventEvents["question_status"] = "Unanswered"
                        "Unanswered"
                    }
                }
                eventEvents["subject_id"] = ""
                eventEvents["subject_name"] = " "
                eventEvents["phone"] = viewmodel.mobileNo ?: ""

                ILApplication.sendWEEvents("question_submitted", eventEvents)

                //SUBMIT LAST QUESTION VALUE INTO LIST
                val isQuestionSubmitted = questionsTestPaper.value?.isSubmitted == true
                val elapsedTime = startTime.value!!

                val isQuestionCorrect =
                    questionsTestPaper.value?.let {
                        // selectedAnsCorrectOrWrong decides correctness for the current question.
                        // When there is no question, the elvis operator makes the result false.
                        it.selectedAnsCorrectOrWrong()
                    } ?: false
                val pageAtFinish = pagePosition.value!!
                val selectedAns = questionsTestPaper.value?.response ?: ""
                val markForReview =
                    if (questionsTestPaper.value?.isSubmitted == true) {
                        // The review flag is passed on only when the question is submitted. An
                        // unsubmitted question that is flagged for review is reported as false.
                        questionsTestPaper.value?.markForReview ?: false
                    } else {
                        false
                    }


                viewmodel.onEvent(
                    OnlineAssignmetEvents.OnSkipOrNext(
                        pageAtFinish,
                        isQuestionSubmitted,
                        markForReview,
                        selectedAns,
                        assignmentId,
                        elapsedTime,
                        false,
                        isQuestionCorrect,
                        questionsTestPaper.value?.questionType
                    )
                )
                viewmodel.onEvent(OnlineAssignmetEvents.OnFinish(assignmentId))

                var finishedEventMap = HashMap<String, String?>()
                finishedEventMap["app_session_id"] = "SessionId"
                finishedEventMap["user_id"] = viewmodel.userId.toString()
                finishedEventMap["user_admission_id"] = viewmodel.userAdmissionNo
                finishedEventMap["user_name"] = viewmodel.userName
                finishedEventMap["app_name"] = Util.getAppName(context)
                finishedEventMap["user_role"] = viewmodel.userRoleType ?: ""
                finishedEventMap["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
                finishedEventMap["event_id"] = homeWorkId.toString()
                finishedEventMap["event_name"] = assignmentName.toString()
                finishedEventMap["event_type"] = "Homework"
                finishedEventMap["event_status"] = "Ongoing"
                finishedEventMap["event_sub_type"] = "Homework"
                finishedEventMap["event_user_status"] = "Ongoing"
                finishedEventMap["total_time_spen"] =
                    questionsTestPaper.value?.attemptedTime.toString()
                finishedEventMap["phone"] = viewmodel.mobileNo ?: ""

                ILApplication.sendWEEvents("event_finished", finishedEventMap)

            },
            saveAsDraft = {

                //SUBMIT LAST QUESTION VALUE INTO LIST
                scope.launch {
                    // These values are read when the coroutine runs, not when the button is
                    // tapped.
                    val isQuestionSubmitted = questionsTestPaper.value?.isSubmitted == true
                    // The stored startTime value is passed as is. It must be non-null here, or the
                    // !! operator throws inside the coroutine.
                    val elapsedTime = startTime.value!!

                    // This computes correctness in the same way as the finish path, so a draft
                    // stores the same correctness as a finish would for that question.
                    val isQuestionCorrect =
                        questionsTestPaper.value?.let { it ->
                            it.selectedAnsCorrectOrWrong()
                        } ?: false
                    // pagePosition must also be non-null here, or the !! operator throws.
                    val pageAtDraftSave = pagePosition.value!!
                    // A null question or a null response is sent as an empty string.
                    val selectedAns = questionsTestPaper.value?.response ?: ""
                    // As on the finish path, the review flag counts only when isSubmitted is true.
                    val markForReview =
                        if (questionsTestPaper.value?.isSubmitted == true) {
                            questionsTestPaper.value?.markForReview ?: false
                        } else {
                            false
                        }
                    // The arguments go in the same order as the finish path's OnSkipOrNext event,
                    // so the last question is recorded the same way whether the user finishes or
                    // saves a draft. Because launch does not suspend the caller, the popBackStack
                    // call after this block is not made to wait for this event.
                    viewmodel.onEvent(
                        OnlineAssignmetEvents.OnSkipOrNext(
                            pageAtDraftSave,
                            isQuestionSubmitted,
                            markForReview,
                            selectedAns,
                            assignmentId,
                            elapsedTime,
                            false,
                            isQuestionCorrect,
                            questionsTestPaper.value?.questionType
                        )
                    )
                }
                navController.popBackStack()
            })
    }
}
