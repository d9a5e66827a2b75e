/*
 * Handles the action that ends work on one question page of an online assignment. It first
 * collapses the bottom sheet, then takes one of four paths chosen by two tests: whether the page
 * is the last of the selected section, and whether the on-screen question holds an answer not yet
 * flagged submitted. Every path sends an analytics event through ILApplication.sendWEEvents and an
 * OnSkipOrNext event to OnlineAssignmentViewmodel, and three of the four also launch a helper
 * coroutine on the caller's scope. The page index, current question, question list and start time
 * live in MutableState holders and Ref.ObjectRef cells shared with the caller and with those
 * coroutines. The function must run inside a coroutine because collapsing the sheet suspends.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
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

import kotlin.jvm.internal.Ref

/**
 * Most parameters are shared state holders. pagePostionState holds the zero-based page index
 * compared against the section's last index, and temQuestion and tempQuestionList are only passed
 * through to SubmitAnswerCoroutine. homeWorkId and assignmentName feed only the analytics maps,
 * assignmentId goes only into the viewmodel events, and context is used only to get the app name.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun submitAndNavigate(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    scope: CoroutineScope,
    context: Context,
    homeWorkId: Int,
    assignmentName: String,
    assignmentId: Int,
    pagePostionState: MutableState<Int>,
    questionsTestPaperState: MutableState<QuestionData?>,
    temQuestion: Ref.ObjectRef<QuestionData?>,
    tempQuestionList: Ref.ObjectRef<List<QuestionListDetails>>,
    questionsListState: MutableState<List<QuestionListDetails>?>,
    startTimeState: MutableState<Long>
) {
    // Suspends until the sheet has collapsed, so nothing below runs while it is still open;
    // cancelling the calling coroutine during the collapse stops the function here.
    bottomSheetScaffoldState.bottomSheetState.collapse()
    // The index is read once for the last-page test; the OnSkipOrNext events below read
    // pagePostionState.value again, which can differ if a launched coroutine has changed it by
    // then.
    val pagePostion = pagePostionState.value
    // The viewmodel state is snapshotted once and used only to count the section's questions.
    val onlineAssignmentState = onlineAssignmentViewmodel.onlineAssignmentState.value
    // Index of the last question in the selected section: with five questions this is 4, so only
    // page index 4 takes the last-page path, and an empty section gives -1, which no page index
    // equals. The force unwrap requires the assignment response to be loaded, and selectedSection
    // must be a valid index into it.
    val pageCount =
        onlineAssignmentState.onlineAssignmentResponse!![onlineAssignmentViewmodel.selectedSection.value].questionListDetails.size - 1
    if (pagePostion == pageCount) {
        // A real answer that has not been submitted yet
        if (questionsTestPaperState.value?.response != null && questionsTestPaperState.value?.response != "" && questionsTestPaperState.value?.response != "null" && (questionsTestPaperState.value?.isSubmitted == false || questionsTestPaperState.value?.isSubmitted == null)) {
            // The test also rejects the literal text "null", so a response stored that way counts
            // as unanswered. A null question fails the test too and falls to the else branch.
            scope.launch {
                // launch returns at once without waiting, so the analytics map and OnSkipOrNext
                // event below are built while this coroutine may still be running with both Ref
                // cells and the three state holders.
                SubmitAnswerCoroutine(
                    temQuestion,
                    tempQuestionList,
                    questionsTestPaperState,
                    questionsListState,
                    pagePostionState
                ).run()
            }
            // Analytics attributes for the current question; every path fills this same key set
            // from the viewmodel's user fields and the question. A nullable value such as
            // attemptedTime, queId or questionType becomes the text "null" when the question or
            // field is null, because toString on a null reference returns "null".
            val attributesProperties = HashMap<String, String?>()
            // app_session_id is a fixed literal, not read from any session object.
            attributesProperties["app_session_id"] = "SessionId"
            attributesProperties["user_id"] = onlineAssignmentViewmodel.userId.toString()
            attributesProperties["user_admission_id"] =
                onlineAssignmentViewmodel.userAdmissionNo
            attributesProperties["user_name"] = onlineAssignmentViewmodel.userName
            attributesProperties["app_name"] = Util.getAppName(context)
            // user_role and phone fall back to an empty string when null, while user_admission_id
            // and user_name get no fallback; the map's String? values accept them either way.
            attributesProperties["user_role"] =
                onlineAssignmentViewmodel.userRoleType ?: ""
            attributesProperties["user_type"] =
                if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
            attributesProperties["event_id"] = homeWorkId.toString()
            attributesProperties["event_name"] = assignmentName.toString()
            attributesProperties["event_type"] = "Homework"
            attributesProperties["event_status"] = "Ongoing"
            attributesProperties["event_sub_type"] = "Homework"
            attributesProperties["event_user_status"] = "Ongoing"
            attributesProperties["total_time_spen"] =
                questionsTestPaperState.value?.attemptedTime.toString()
            attributesProperties["question_id"] =
                questionsTestPaperState.value?.queId.toString()
            attributesProperties["question_type"] =
                questionsTestPaperState.value?.questionType.toString()
            // The response already passed the non-empty check, so unless questionsTestPaperState
            // was replaced in between, question_status is "Answered" and the event sent is
            // question_submitted.
            attributesProperties["question_status"] =
                if (!questionsTestPaperState.value?.response.isNullOrEmpty()) "Answered" else "Unanswered"
            attributesProperties["subject_id"] = ""
            attributesProperties["subject_name"] = " "
            attributesProperties["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
            if (!questionsTestPaperState.value?.response.isNullOrEmpty()) {
                ILApplication.sendWEEvents("question_submitted", attributesProperties)
            } else {
                ILApplication.sendWEEvents("question_skipped", attributesProperties)
            }
            // The response falls back to "" for a null question. The unnamed arguments after it
            // are, in order, assignmentId and the start time held in startTimeState.
            onlineAssignmentViewmodel.onEvent(
                OnlineAssignmetEvents.OnSkipOrNext(
                    pagePostion = pagePostionState.value,
                    isLast = true,
                    markForReview = questionsTestPaperState.value?.let {
                        // The review flag is forwarded only for a question already flagged
                        // submitted; an unsubmitted or null question sends false, and a null
                        // markForReview also becomes false.
                        if (it.isSubmitted == true) {
                            it.markForReview ?: false
                        } else {
                            false
                        }
                    } ?: false,
                    questionsTestPaperState.value?.response ?: "",
                    assignmentId,
                    startTimeState.value,
                    selectedAnsCorrectOrWrong = questionsTestPaperState.value?.selectedAnsCorrectOrWrong()
                        ?: false,
                    questionType = questionsTestPaperState.value?.questionType
                ),
            )
        } else {
            // Reached on the last page when the answer is missing, empty or the text "null", or is
            // already submitted. A response stored as the text "null" is not empty to
            // isNullOrEmpty, so question_status reads "Answered" and question_submitted is sent
            // for it.
            val attributesProperties = HashMap<String, String?>()
            attributesProperties["app_session_id"] = "SessionId"
            attributesProperties["user_id"] = onlineAssignmentViewmodel.userId.toString()
            attributesProperties["user_admission_id"] =
                onlineAssignmentViewmodel.userAdmissionNo
            attributesProperties["user_name"] = onlineAssignmentViewmodel.userName
            attributesProperties["app_name"] = Util.getAppName(context)
            attributesProperties["user_role"] =
                onlineAssignmentViewmodel.userRoleType ?: ""
            attributesProperties["user_type"] =
                if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
            attributesProperties["event_id"] = homeWorkId.toString()
            attributesProperties["event_name"] = assignmentName.toString()
            attributesProperties["event_type"] = "Homework"
            attributesProperties["event_status"] = "Ongoing"
            attributesProperties["event_sub_type"] = "Homework"
            attributesProperties["event_user_status"] = "Ongoing"
            attributesProperties["total_time_spen"] =
                questionsTestPaperState.value?.attemptedTime.toString()
            attributesProperties["question_id"] =
                questionsTestPaperState.value?.queId.toString()
            attributesProperties["question_type"] =
                questionsTestPaperState.value?.questionType.toString()
            attributesProperties["question_status"] =
                if (!questionsTestPaperState.value?.response.isNullOrEmpty()) "Answered" else "Unanswered"
            attributesProperties["subject_id"] = ""
            attributesProperties["subject_name"] = " "
            attributesProperties["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
            if (!questionsTestPaperState.value?.response.isNullOrEmpty()) {
                ILApplication.sendWEEvents("question_submitted", attributesProperties)
            } else {
                ILApplication.sendWEEvents("question_skipped", attributesProperties)
            }
            // isLast is true only when the question is already flagged submitted; an unsubmitted
            // or null question sends false.
            onlineAssignmentViewmodel.onEvent(
                OnlineAssignmetEvents.OnSkipOrNext(
                    pagePostion = pagePostionState.value,
                    isLast = questionsTestPaperState.value?.isSubmitted == true,
                    markForReview = questionsTestPaperState.value?.let {
                        if (it.isSubmitted == true) {
                            it.markForReview ?: false
                        } else {
                            false
                        }
                    } ?: false,
                    questionsTestPaperState.value?.response ?: "",
                    assignmentId,
                    startTimeState.value,
                    selectedAnsCorrectOrWrong = questionsTestPaperState.value?.selectedAnsCorrectOrWrong()
                        ?: false,
                    questionType = questionsTestPaperState.value?.questionType
                ),
            )
            // Sent after OnSkipOrNext, so the viewmodel receives this page's event before the
            // finish event carrying the same assignmentId. This is the only path that sends
            // OnFinish.
            onlineAssignmentViewmodel.onEvent(
                OnlineAssignmetEvents.OnFinish(
                    assignmentId
                )
            )
            // A second, smaller map for event_joined: it repeats the user and assignment keys but
            // has no question_id, question_type, question_status or subject keys.
            val attributes = HashMap<String, String?>()

            attributes["app_session_id"] = "SessionId"
            attributes["user_id"] = onlineAssignmentViewmodel.userId.toString()
            attributes["user_admission_id"] =
                onlineAssignmentViewmodel.userAdmissionNo
            attributes["user_name"] = onlineAssignmentViewmodel.userName
            attributes["app_name"] = Util.getAppName(context)
            attributes["user_role"] =
                onlineAssignmentViewmodel.userRoleType ?: ""
            attributes["user_type"] =
                if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
            attributes["event_id"] = homeWorkId.toString()
            attributes["event_name"] = assignmentName.toString()
            attributes["event_type"] = "Homework"
            attributes["event_status"] = "Ongoing"
            attributes["event_sub_type"] = "Homework"
            attributes["event_user_status"] = "Ongoing"
            attributes["total_time_spen"] =
                questionsTestPaperState.value?.attemptedTime.toString()
            attributes["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""

            // Sent only on this last-page path, after OnFinish has been handed to the viewmodel.
            ILApplication.sendWEEvents("event_joined", attributes)
        }
    } else {
        // A real answer that has not been submitted yet
        if (questionsTestPaperState.value?.response != null && questionsTestPaperState.value?.response != "" && questionsTestPaperState.value?.response != "null" && (questionsTestPaperState.value?.isSubmitted == false || questionsTestPaperState.value?.isSubmitted == null)) {
            // Same answer test as the last-page path, but an earlier page launches
            // MarkQuestionSubmittedCoroutine instead, which gets no Ref cells, only the question,
            // list and page-index holders. As above, launch does not wait for it.
            scope.launch {
                MarkQuestionSubmittedCoroutine(
                    questionsTestPaperState,
                    questionsListState,
                    pagePostionState
                ).run()
            }
            // Built by the same rules as the last-page answer path, so question_status again comes
            // out "Answered" for a response that passed the check.
            val attributesProperties = HashMap<String, String?>()
            attributesProperties["app_session_id"] = "SessionId"
            attributesProperties["user_id"] = onlineAssignmentViewmodel.userId.toString()
            attributesProperties["user_admission_id"] =
                onlineAssignmentViewmodel.userAdmissionNo
            attributesProperties["user_name"] = onlineAssignmentViewmodel.userName
            attributesProperties["app_name"] = Util.getAppName(context)
            attributesProperties["user_role"] =
                onlineAssignmentViewmodel.userRoleType ?: ""
            attributesProperties["user_type"] =
                if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
            attributesProperties["event_id"] = homeWorkId.toString()
            attributesProperties["event_name"] = assignmentName.toString()
            attributesProperties["event_type"] = "Homework"
            attributesProperties["event_status"] = "Ongoing"
            attributesProperties["event_sub_type"] = "Homework"
            attributesProperties["event_user_status"] = "Ongoing"
            attributesProperties["total_time_spen"] =
                questionsTestPaperState.value?.attemptedTime.toString()
            attributesProperties["question_id"] =
                questionsTestPaperState.value?.queId.toString()
            attributesProperties["question_type"] =
                questionsTestPaperState.value?.questionType.toString()
            attributesProperties["question_status"] =
                if (!questionsTestPaperState.value?.response.isNullOrEmpty()) "Answered" else "Unanswered"
            attributesProperties["subject_id"] = ""
            attributesProperties["subject_name"] = " "
            attributesProperties["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
            if (!questionsTestPaperState.value?.response.isNullOrEmpty()) {
                ILApplication.sendWEEvents("question_submitted", attributesProperties)
            } else {
                ILApplication.sendWEEvents("question_skipped", attributesProperties)
            }
            // isLast is sent as true on this earlier-page path as well, and unlike the path below
            // it launches no AdvancePageCoroutine.
            onlineAssignmentViewmodel.onEvent(
                OnlineAssignmetEvents.OnSkipOrNext(
                    pagePostion = pagePostionState.value,
                    isLast = true,
                    markForReview = questionsTestPaperState.value?.let {
                        if (it.isSubmitted == true) {
                            it.markForReview ?: false
                        } else {
                            false
                        }
                    } ?: false,
                    questionsTestPaperState.value?.response ?: "",
                    assignmentId,
                    startTimeState.value,
                    selectedAnsCorrectOrWrong = questionsTestPaperState.value?.selectedAnsCorrectOrWrong()
                        ?: false,
                    questionType = questionsTestPaperState.value?.questionType
                ),
            )
        } else {
            // Earlier page with no usable answer or one already submitted; the analytics follow
            // the last-page else path, including "Answered" for a response stored as the text
            // "null".
            val attributesProperties = HashMap<String, String?>()
            attributesProperties["app_session_id"] = "SessionId"
            attributesProperties["user_id"] = onlineAssignmentViewmodel.userId.toString()
            attributesProperties["user_admission_id"] =
                onlineAssignmentViewmodel.userAdmissionNo
            attributesProperties["user_name"] = onlineAssignmentViewmodel.userName
            attributesProperties["app_name"] = Util.getAppName(context)
            attributesProperties["user_role"] =
                onlineAssignmentViewmodel.userRoleType ?: ""
            attributesProperties["user_type"] =
                if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
            attributesProperties["event_id"] = homeWorkId.toString()
            attributesProperties["event_name"] = assignmentName.toString()
            attributesProperties["event_type"] = "Homework"
            attributesProperties["event_status"] = "Ongoing"
            attributesProperties["event_sub_type"] = "Homework"
            attributesProperties["event_user_status"] = "Ongoing"
            attributesProperties["total_time_spen"] =
                questionsTestPaperState.value?.attemptedTime.toString()
            attributesProperties["question_id"] =
                questionsTestPaperState.value?.queId.toString()
            attributesProperties["question_type"] =
                questionsTestPaperState.value?.questionType.toString()
            attributesProperties["question_status"] =
                if (!questionsTestPaperState.value?.response.isNullOrEmpty()) "Answered" else "Unanswered"
            attributesProperties["subject_id"] = ""
            attributesProperties["subject_name"] = " "
            attributesProperties["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
            if (!questionsTestPaperState.value?.response.isNullOrEmpty()) {
                ILApplication.sendWEEvents("question_submitted", attributesProperties)
            } else {
                ILApplication.sendWEEvents("question_skipped", attributesProperties)
            }
            // isLast mirrors isSubmitted here, so an unsubmitted earlier question sends false.
            onlineAssignmentViewmodel.onEvent(
                OnlineAssignmetEvents.OnSkipOrNext(
                    pagePostion = pagePostionState.value,
                    isLast = questionsTestPaperState.value?.isSubmitted == true,
                    markForReview = questionsTestPaperState.value?.let {
                        if (it.isSubmitted == true) {
                            it.markForReview ?: false
                        } else {
                            false
                        }
                    } ?: false,
                    questionsTestPaperState.value?.response ?: "",
                    assignmentId,
                    startTimeState.value,
                    selectedAnsCorrectOrWrong = questionsTestPaperState.value?.selectedAnsCorrectOrWrong()
                        ?: false,
                    questionType = questionsTestPaperState.value?.questionType
                ),
            )
            // Launched only after OnSkipOrNext has been built and sent, so that event carries the
            // page index and start time as they were before AdvancePageCoroutine receives those
            // holders. This is the only path that launches it.
            scope.launch {
                AdvancePageCoroutine(
                    pagePostionState,
                    questionsListState,
                    questionsTestPaperState,
                    startTimeState
                ).run()
            }
        }
    }
}
