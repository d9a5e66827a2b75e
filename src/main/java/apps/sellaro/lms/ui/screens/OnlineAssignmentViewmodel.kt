/*
 * Runs an online assignment screen: it loads an assignment's sections and questions, records each
 * answer as the student moves between questions, saves every answer to the server, and submits a
 * scored result for the selected section at finish. Screen data lives in one Compose state object,
 * but the answer events change the question data objects inside its test paper list in place, and
 * the finish step reads those objects back to total the marks. One-shot effects such as snackbars
 * and navigation go out through a shared flow. GetOnlineAssignment has to succeed first, because
 * the answer and finish events read the test paper with !!.
 */
package apps.sellaro.lms.ui.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssignmentUsecase
import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionRequest
import apps.sellaro.lms.assignments.online.model.QuestionStatusRequest
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.convertArraysToResponseString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use cases, the session and connectivity helpers, the stored user preferences
 * and the navigation arguments in SavedStateHandle.
 */
@HiltViewModel
class OnlineAssignmentViewmodel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    private val onlineAssignmentUsecase: OnlineAssignmentUsecase,
    val sessionManger: SessionManager,
    private val videoSolutionsUsecase: VideoSolutionsUsecase,
    sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Because toString is called on a nullable value, a missing key gives the text "null" rather
     * than a Kotlin null, and that text is then sent as homeworkId.
     */
    val homeWorkId = savedStateHandle.get<String>("homeWorkId").toString()
    /**
     * Null when the argument is missing or is not a number. The finish step force-unwraps it when
     * it builds the score route.
     */
    val assignmentId = savedStateHandle.get<String>("id")?.toIntOrNull()
    val assignmentName = savedStateHandle.get<String?>("assignmentName")
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    val admNo = sharedPreferences.getString("adm_no", "")
    val mobileNo = sharedPreferences.getString("mobile_no", "")
    /**
     * Falls back to -1 when no user is stored, and that value is passed as-is to the video
     * solution lookup.
     */
    val userId = sharedPreferences.getInt("user_id", -1)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    /**
     * This flow has no replay, so an event emitted while no collector is active is dropped rather
     * than buffered.
     */
    private val _eventFlow = MutableSharedFlow<OnlineAssignmetUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    /**
     * Loading flags and results are swapped in with copy, so Compose sees a new value. Answer
     * edits instead change nested question objects without replacing this value.
     */
    private val _onlineAssignmentState = mutableStateOf(
        OnlineAssignmentState()
    )
    val onlineAssignmentState: State<OnlineAssignmentState> = _onlineAssignmentState
    /**
     * Index into assignmentsSectionsResponse that says which section the finish result is reported
     * for. It starts at the first section.
     */
    val selectedSection: MutableState<Int> = mutableStateOf(0)
    /**
     * Grid cells picked for the current matrix-match question. It is emptied on a clear response,
     * after a successful finish and on every successful reload.
     */
    var selectedCells = mutableStateListOf<Pair<String, String>>()
    var correctCells = mutableStateListOf<Pair<String, String>>()
    /**
     * Row and column labels of the matrix grid. These are plain lists that Compose does not
     * observe, and they are cleared together with selectedCells.
     */
    var rows = mutableListOf<String>()
    var columns = mutableListOf<String>()
    /**
     * OnFinish, OnQuestionVisited, OnSkipOrNext and GetOnlineAssignment reset this flag to false.
     * The marking events and GetVideoSolution leave it unchanged.
     */
    var isClearPressed: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Single entry point for the screen. Each event either changes question data in place or
     * starts a coroutine that calls a use case.
     */
    fun onEvent(event: OnlineAssignmetEvents) {
        when (event) {
            is OnlineAssignmetEvents.OnMarkMcqType -> {
                // Stores the chosen option on the question at that position. It throws if the
                // paper has not loaded or if the position is out of range.
                _onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData?.response =
                    event.response
            }

            is OnlineAssignmetEvents.OnKeyboardResponseEntered -> {
                // Same in-place write for typed answers. Here the index comes from event.question.
                _onlineAssignmentState.value.assignmentTestPaper!![event.question].questionData?.response =
                    event.response
            }

            is OnlineAssignmetEvents.OnMarkForReview -> {
                // Only the review flag changes. The answer and correctness fields stay as they
                // were.
                _onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData?.markForReview =
                    event.reviewLater
            }

            is OnlineAssignmetEvents.OnFinish -> {
                isClearPressed.value = false
                viewModelScope.launch {
                    _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                        isAssignmentLloading = true
                    )
                    // Holds exactly one entry, the section at selectedSection, even when the
                    // assignment has several sections.
                    val sectionWiseResult = ArrayList<QuestionStatusRequest>()
                    val assignmentStdTestRequest = _onlineAssignmentState.value.assignmentTestPaper
                    // Maximum marks add up the positive marks of every question, and a missing
                    // mark counts as 0. For example, three questions worth 4 each give 12.
                    val finalMaximumMarks =
                        assignmentStdTestRequest?.sumOf { it.questionData?.lmsPostiveMarks ?: 0.0 }
                    // Obtained marks count only questions whose correct flag is true. For example,
                    // two correct answers out of those three give 8.
                    val finalObtainedMarks = assignmentStdTestRequest?.filter {
                        it.questionData?.correct == true
                    }?.sumOf {
                        it.questionData?.lmsPostiveMarks ?: 0.0
                    }
                    // A negative mark is counted only when the response is non-empty, correct is
                    // exactly false and the question was visited. A question whose correct flag is
                    // null never adds a penalty.
                    val finalNegativeMarks = assignmentStdTestRequest?.filter {
                        it.questionData?.response != null && it.questionData?.response != "" && it.questionData?.correct == false && it.questionData?.isVisited == true
                    }?.sumOf { it.questionData?.lmsNegativemarks ?: 0.0 }
                    // groupBy on a Boolean splits the list into true and false buckets, so the
                    // size of the true bucket is the count. The same method is used for the
                    // incorrect and skipped totals.
                    val correctAnswers =
                        assignmentStdTestRequest?.groupBy { it.questionData?.correct == true }
                    val incorrectAnswers = assignmentStdTestRequest?.groupBy {
                        it.questionData?.response != null && it.questionData?.response != "" && it.questionData?.correct == false && it.questionData?.isVisited == true
                    }

                    // A question counts as skipped when its response is null or empty, whether or
                    // not it was visited.
                    val skippedAnswers = assignmentStdTestRequest?.groupBy {
                        it.questionData?.response == null || it.questionData?.response == ""
                    }

                    // Throws if the sections list is null or if selectedSection is past its end.
                    val sectionDetails =
                        onlineAssignmentState.value.assignmentsSectionsResponse!![selectedSection.value]
                    // Correct and Incorrect fall back to 0 when their true bucket is absent, but
                    // Unattempted becomes null. With no skipped questions it is sent as null
                    // rather than 0.
                    sectionWiseResult.add(
                        QuestionStatusRequest(
                            sectionId = sectionDetails.sectionId,
                            sectionName = sectionDetails.sectionName,
                            correct = correctAnswers?.get(true)?.size ?: 0,
                            Incorrect = incorrectAnswers?.get(true)?.size ?: 0,
                            Unattempted = skippedAnswers?.get(true)?.size,
                            postiveMarks = finalObtainedMarks,
                            negativeMarks = finalNegativeMarks,
                            totalMarks = finalMaximumMarks,
                        )
                    )
                    // Uses the assignment id carried by the event, not the one read from the
                    // navigation arguments.
                    val result = onlineAssignmentUsecase.finishAssignmentUsecase.invoke(
                        event.assignmentId,
                        sectionWiseResult
                    )
                    when (result) {
                        is Resource.Success -> {
                            // The success branch does not reset isAssignmentLloading, so the
                            // spinner stays on while the screen navigates to the score route.
                            _eventFlow.emit(
                                OnlineAssignmetUIEvent.Navigate(
                                    Screen.Score.passParams(
                                        assignmentId!!,
                                        assignmentName ?: ""
                                    )
                                )
                            )
                            // Clears the matrix selection only after the navigation event has been
                            // emitted.
                            selectedCells.clear()
                            columns.clear()
                            rows.clear()
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                OnlineAssignmetUIEvent.ShowSnackbar(
                                    result.uiText ?: UiText.unknownError()
                                )
                            )
                            // On a failed submit the loading flag is turned off, so the student
                            // can try to finish again.
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isAssignmentLloading = false
                            )
                        }
                    }

                }
            }

            is OnlineAssignmetEvents.OnQuestionVisited -> {
                isClearPressed.value = false
                viewModelScope.launch {
                    with(_onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData) {
                        this?.response =
                            _onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData?.response
                        this?.correct =
                            _onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData?.correct
                        this?.markForReview =
                            _onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData?.markForReview
                    }
                    // The request is built from the question as currently stored, so the answer,
                    // correctness and review flag come from earlier events.
                    val questionData =
                        _onlineAssignmentState.value.assignmentTestPaper!![event.position].questionData
                    // An empty response is sent as null. questionGap is the number of whole
                    // seconds since event.startTime, for example 1030 minus 1000 gives 30. Marks
                    // use the positive mark when the answer is correct and the negative mark
                    // otherwise, cut down to an Int, so 2.5 becomes 2.
                    val response = CreateStudentAssignmentQuestionRequest(
                        homeworkId = homeWorkId,
                        correct = questionData?.correct,
                        clearResponse = false,
                        markForReview = questionData?.markForReview,
                        response = questionData?.response.takeIf { it != "" },
                        assignmentQuestionId = questionData?.queId,
                        studentAssignmentId = assignmentId,
                        isVisited = true,
                        questionGap = (System.currentTimeMillis() / 1000 - event.startTime!!).toInt(),
                        attemptedTime = ((System.currentTimeMillis() / 1000).toString()),
                        marks = if (questionData?.correct == true) questionData.lmsPostiveMarks?.toInt() else questionData?.lmsNegativemarks?.toInt()
                    )
                    // The save runs in its own child coroutine in the view model scope.
                    viewModelScope.launch {
                        val stdAssignmentQuestion =
                            onlineAssignmentUsecase.saveQuestionResponseUsecase.invoke(response)
                        // A successful save is silent. Only errors reach the user, as a snackbar.
                        when (stdAssignmentQuestion.createStudentAssignmentResult) {
                            is Resource.Error -> {
                                _eventFlow.emit(
                                    OnlineAssignmetUIEvent.ShowSnackbar(
                                        stdAssignmentQuestion.createStudentAssignmentResult.uiText
                                            ?: UiText.unknownError()
                                    )
                                )
                                _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                    isAssignmentLloading = false
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }

            is OnlineAssignmetEvents.OnSkipOrNext -> {

                // When the response is cleared, the selection is emptied before the response is
                // built, so a cleared matrix question ends up with a null response.
                val clearClick = event.clearResponse
                if (clearClick) {
                    selectedCells.clear()
                }
                val result: String?

                // Matrix-match answers are built from the selected grid cells
                if (event.questionType == "Matrix-Match Two Column" || event.questionType == "Matrix Match Two Columns - One to Many") {
                    // Builds the row numbers 1 to rows.size. With 4 rows this gives [1, 2, 3, 4],
                    // and with no rows it gives an empty list.
                    val selectedRow = ArrayList<Int>()
                    selectedRow.apply {
                        for (i in 1..rows.size) {
                            selectedRow.add(i)
                        }
                    }
                    // A matrix question with no selected cells counts as unanswered.
                    if (selectedCells.isEmpty()) result = null
                    else {
                        result =
                            convertArraysToResponseString(
                                rows,
                                selectedCells,
                                selectedRow,
                                columns
                            )

                    }

                } else {
                    // Every other question type stores the event's response as text.
                    result = event.response.toString()
                }
                // Debug logging only. The second log builds the matrix response string a second
                // time from the same inputs.
                Log.d("testingRes1", "${selectedCells.size}/${event.isLast}")

                Log.d(
                    "testingRes2",
                    "${
                        convertArraysToResponseString(
                            rows,
                            selectedCells,
                            (1..rows.size).toList(),
                            columns
                        )
                    }"
                )
                isClearPressed.value = false
                // Writes the result into the question in place, so the finish totals and later
                // visits can read it. isSubmitted records whether this was the last step.
                with(_onlineAssignmentState.value.assignmentTestPaper!![event.pagePostion].questionData) {
                    this?.markForReview = event.markForReview
                    this?.correct = event.selectedAnsCorrectOrWrong
                    this?.response = result
                    this?.isSubmitted = event.isLast
                    this?.clearResponse = event.clearResponse
                }
                val questionData =
                    _onlineAssignmentState.value.assignmentTestPaper!![event.pagePostion].questionData
                // The review flag and the response are sent only when isLast is true. Otherwise
                // they go out as false and null. The correct flag comes from the event, not from
                // the stored question.
                val questionResponseRequest = CreateStudentAssignmentQuestionRequest(
                    homeworkId = homeWorkId,
                    correct = event.selectedAnsCorrectOrWrong,
                    clearResponse = event.clearResponse,
                    markForReview = if (event.isLast) event.markForReview else false,
                    response = if (event.isLast) questionData?.response.takeIf { it != "" } else null,
                    assignmentQuestionId = questionData?.queId,
                    studentAssignmentId = event.assignmentId,
                    isVisited = true,
                    questionGap = (System.currentTimeMillis() / 1000 - event.startTime!!).toInt(),
                    attemptedTime = ((System.currentTimeMillis() / 1000).toString()),
                    marks = if (event.selectedAnsCorrectOrWrong) _onlineAssignmentState.value.assignmentTestPaper!![event.pagePostion].questionData?.lmsPostiveMarks?.toInt() ?: 0 else _onlineAssignmentState.value.assignmentTestPaper!![event.pagePostion].questionData?.lmsNegativemarks?.toInt()
                )
                // Runs on the IO dispatcher, so when the save fails, the snackbar emit and the
                // state write happen off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    val stdAssignmentQuestion =
                        onlineAssignmentUsecase.saveQuestionResponseUsecase.invoke(questionResponseRequest)
                    when (stdAssignmentQuestion.createStudentAssignmentResult) {
                        is Resource.Error -> {
                            _eventFlow.emit(
                                OnlineAssignmetUIEvent.ShowSnackbar(
                                    stdAssignmentQuestion.createStudentAssignmentResult.uiText ?: UiText.unknownError()
                                )
                            )
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isAssignmentLloading = false
                            )
                        }

                        else -> Unit
                    }
                }
            }

            is OnlineAssignmetEvents.GetOnlineAssignment -> {
                Log.d("assignmentId", "${event.assignmentId}")
                isClearPressed.value = false
                viewModelScope.launch {
                    _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                        isAssignmentLloading = true
                    )
                    // Throws if the event carries no assignment id.
                    val result =
                        onlineAssignmentUsecase.getOnlineAssignmentUsecase.invoke(event.assignmentId!!)
                    // A null result matches no branch that does any work, so the loading flag
                    // stays true.
                    when (result.result) {
                        is Resource.Success -> {
                            // Clears any leftover matrix selection before the new paper is shown.
                            selectedCells.clear()
                            columns.clear()
                            rows.clear()
                            // The sections list is kept whole, but only the first section's
                            // questions become the test paper. The code expects at least one
                            // section with a question list.
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isAssignmentLloading = false,
                                assignmentsSectionsResponse = result.result.data ?: emptyList(),
                                assignmentTestPaper = result.result.data?.get(0)?.questionListDetails?.map { questionListDetails ->
                                    with(questionListDetails) {
                                        copy(
                                            questionData = with(questionData) {
                                                this?.copy(isVisited = this.response != null)
                                            }
                                        )
                                    }
                                },
                                onlineAssignmentResponse = result.result.data!!,
                                tempTestPaper = result.result.data!![0].questionListDetails!!.map { it.copy() }
                            )

                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                OnlineAssignmetUIEvent.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // A load error replaces the whole state with defaults, which drops any
                            // paper that was loaded before.
                            _onlineAssignmentState.value = OnlineAssignmentState(
                                isAssignmentLloading = false
                            )
                        }

                        null -> Unit
                    }
                }

            }

            is OnlineAssignmetEvents.GetVideoSolution -> {
                // The video solution has its own loading flag, so fetching it does not affect the
                // assignment spinner.
                viewModelScope.launch {
                    _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                        isVideoSolutionLoading = true
                    )
                    // Looks up the solution with the stored user id, which is -1 when no user is
                    // saved.
                    val result = videoSolutionsUsecase.invoke(
                        userId, event.videoId
                    )
                    when (result.getVideoSolutionResult) {
                        is Resource.Success -> {
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isVideoSolutionLoading = false,
                                videoSolutionData = result.getVideoSolutionResult.data
                            )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                OnlineAssignmetUIEvent.ShowSnackbar(
                                    result.getVideoSolutionResult.uiText ?: UiText.unknownError()
                                )
                            )
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isVideoSolutionLoading = false
                            )
                        }

                        // If the use case returns no result, no branch runs and
                        // isVideoSolutionLoading stays true.
                        null -> Unit
                    }
                }
            }
            else -> Unit
        }
    }
}
