/*
 * Runs one exercise attempt: on creation it loads the student's saved responses, then the question
 * paper, merges the two and picks the question to resume at. Answer, skip and navigation events
 * then change the paper held in the state flow. Each submitted or skipped answer is also posted to
 * the server, and finishing sends a whole-exam payload and a progress update scored against a
 * completion threshold. All screen data lives in one ExerciseAttemptState that is replaced through
 * update/copy, while one-shot snackbar and navigation requests go through a separate shared flow.
 * The response fetch must finish before the question fetch, because the merge reads the responses
 * already stored in state.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponseDataPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.QuestionAnswerPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UpdateExerciseProgressPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEvent
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.cmsExamId
import apps.sellaro.selflearnv21.utils.cmsGradeId
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.utils.xTenant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt-injected; navigation arguments arrive in the SavedStateHandle as strings and are parsed
 * once, when the view model is built.
 */
@HiltViewModel
class ExerciseAttemptViewModel @Inject constructor(
    private val exerciseUseCase: ExerciseUseCase,
    internal val feedbackReportUseCase: FeedbackReportUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The initial state carries its own Default-dispatcher scope and the preferences store; every
     * change below replaces the state through update with a copy, never by mutating fields in
     * place.
     */
    private val _exerciseAttemptState: MutableStateFlow<ExerciseAttemptState> =
        MutableStateFlow(
            ExerciseAttemptState(
                coroutineScope = CoroutineScope(Dispatchers.Default),
                sharedPreferences = sharedPreferences
            )
        )
    /**
     * This is the same flow instance as the private field, so the exerciseAttemptState.value reads
     * throughout this class see every update at once.
     */
    val exerciseAttemptState = _exerciseAttemptState

    /**
     * No replay is configured, so an event emitted while no collector is active is not kept for a
     * later subscriber.
     */
    private val _eventFlow = MutableSharedFlow<ExerciseAttemptUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * A missing or non-numeric "attempt" argument falls back to 0. With "2", view-solution
     * requests use attempt 2 and a fresh attempt uses 3.
     */
    private val attempt: Int = savedStateHandle.get<String>("attempt")?.toIntOrNull() ?: 0

    /**
     * String?.toBoolean() is true only for "true" in any letter case; a missing argument gives
     * false, meaning a normal attempt.
     */
    private val isFromViewSolutionState: MutableState<Boolean> =
        mutableStateOf(savedStateHandle.get<String>("isFromViewSolution").toBoolean())
    val isFromViewSolution: Boolean get() = isFromViewSolutionState.value

    /**
     * A missing argument gives null, but a present value that is not a number throws while the
     * view model is being built.
     */
    private val accuracyState: MutableState<Float?> =
        mutableStateOf(savedStateHandle.get<String?>("accuracy")?.toFloat())
    private val accuracy: Float? get() = accuracyState.value


    /**
     * A missing argument becomes an empty string.
     */
    private val buttonTextState: MutableState<String> =
        mutableStateOf(savedStateHandle.get<String>("buttonText").orEmpty())
    val buttonText: String get() = buttonTextState.value

    /**
     * Defaults to 0 when absent; a non-numeric value throws. It caps how far the resume index may
     * advance past the last answered question.
     */
    private val maxNoOfQuestionIndexFoundState: MutableState<Int> =
        mutableStateOf((savedStateHandle.get<String>("maxNoOfQuestionIndexFound") ?: "0").toInt())
    private val maxNoOfQuestionIndexFound: Int get() = maxNoOfQuestionIndexFoundState.value

    //get user data for userid,  phone, course type, exam id, grade
    val userDto = sessionManager.getUserDto()
    /**
     * Null when the user has no exams or no stored user.
     */
    private val courseType = userDto?.exams?.getOrNull(0)?.name
    /**
     * Keeps only the digit characters of the grade name, so "Grade 10" becomes "10". A missing
     * grade gives "0", and a name with no digits gives an empty string.
     */
    private val classes = userDto?.grade?.name?.filter { it.isDigit() } ?: "0"

    val duration: Int = 0

    val userId = userDto?.userId
    /**
     * Both ids are turned into strings once, at construction, and sent unchanged in every progress
     * update.
     */
    val examId = "${sessionManager.cmsExamId()}"
    val gradeId = "${sessionManager.cmsGradeId()}"
    val phone = userDto?.phone

    //capturing event time is appended in every user response captured
    private val startExamTimeStampState: MutableState<Long> = mutableStateOf(0L)

    /**
     * Formatted into every UserResponse and left unchanged by every event handler here, so all
     * responses from one view model report the same start time.
     */
    var startExamTimeStamp: Long
        get() = startExamTimeStampState.value
        set(value) {
            startExamTimeStampState.value = value
        }

    /**
     * Kotlin runs initializers in declaration order, so anything the loading chain reads must be
     * declared above this block. temporaryTimer, declared below, is not yet set up when this runs.
     * The response fetch that starts here goes on to fetch the questions.
     */
    init {
        onEvent(ExerciseEvent.GetUserResponseDataEvent)
        startExamTimeStamp = System.currentTimeMillis()
    }

    // milliseconds reported through runTimer
    private val temporaryTimerState: MutableState<Long> = mutableStateOf(0L)
    /**
     * Holds the last value passed to runTimer. SubmitQuestion sends it as the time spent on the
     * question and passes it to submitAnswer; no handler here resets it.
     */
    var temporaryTimer: Long
        get() = temporaryTimerState.value
        set(value) {
            temporaryTimerState.value = value
        }

    /**
     * A name with no stored id gives 0.
     */
    fun getAssetIdByName(assetName: String): Int {
        return sharedPreferences.getInt(assetName, 0)
    }

    /**
     * Replaces the previous value rather than adding to it, so the caller must pass the full
     * elapsed time for the current question.
     */
    fun runTimer(milliSeconds: Long) {
        temporaryTimer = milliSeconds
    }

    /**
     * Each branch launches its own coroutine on viewModelScope. A nested onEvent call therefore
     * starts an independent job that its caller does not wait for. Event types not listed fall
     * through to the empty else.
     */
    fun onEvent(event: ExerciseEvent) {
        when (event) {

            is ExerciseEvent.GetQuestionsEvent -> {
                viewModelScope.launch {
                    _exerciseAttemptState.update {
                        it.copy(
                            isQuestionsLoading = true
                        )
                    }
                    // View-solution mode asks for the stored attempt number, while a live attempt
                    // asks for the next one (attempt + 1); the response fetch below applies the
                    // same rule so the two requests match.
                    val useCase = exerciseUseCase.getQuestionsUseCase(
                        GetQuestionsPayload(
                            sharedPreferences.getString("schedule_id", "") ?: "",
                            sharedPreferences.getString("rule_id", "") ?: "",
                            true,
                            (userId ?: 0L).toString(),
                            "${if (isFromViewSolution) attempt else (attempt + 1)}"
                        )
                    )
                    // Requested before the question result is checked, so report options load even
                    // when the question fetch fails.
                    onEvent(
                        ExerciseEvent.GetFeedbackOptions(
                            getAssetIdByName("questionReport"),
                            "questionReport"
                        )
                    )
                    when (val questionsResult = useCase.getQuestionsResult) {
                        is Resource.Success -> {
                            val getQuestionsResponse = questionsResult.data
                            // Counts only the questions of the subject matching subjectId in
                            // state. No match, no paper, or an empty list all give 0, which shows
                            // a snackbar and pops back to the practice screen.
                            val noOfQuestions = getQuestionsResponse?.parentQuestion?.subjects?.firstOrNull {
                                it.subject == exerciseAttemptState.value.subjectId
                            }?.questions?.size ?: 0
                            if (noOfQuestions == 0) {
                                _eventFlow.emit(
                                    ExerciseAttemptUIEvent.ShowSnackbar(
                                        "No Questions Found"
                                    )
                                )
                                _eventFlow.emit(
                                    ExerciseAttemptUIEvent.PopBackStack(
                                        Screen.LearnPracticeAnReviseScreen.route
                                    )
                                )
                                return@launch
                            }
                            // The raw paper is stored first and then read back, so the merge below
                            // works from state rather than from the local value.
                            _exerciseAttemptState.update {
                                it.copy(
                                    isQuestionsLoading = false,
                                    getQuestionsResponse = getQuestionsResponse
                                )
                            }
                            val storedQuestionsResponse =
                                exerciseAttemptState.value.getQuestionsResponse ?: return@launch
                            // When the response fetch failed, getUserResponses is still null and
                            // an empty list is merged instead, so no earlier answers are restored.
                            val mappedQuestionAndUserObject =
                                MappingQuestionAndUserObject.mappingQuestionAndUserResponses(
                                    questionsResponse = storedQuestionsResponse,
                                    getUserResponses = exerciseAttemptState.value.getUserResponses ?: arrayListOf(),
                                )
                            // Replaces the raw paper with the merged one; later selection, submit
                            // and scoring steps all work on this merged copy.
                            _exerciseAttemptState.update {
                                it.copy(
                                    getQuestionsResponse = mappedQuestionAndUserObject,
                                )
                            }
                            // Scored once, from the stored questions with the saved answers merged in.
                            if (!isFromViewSolution) {
                                onEvent(ExerciseEvent.UpdateExerciseProgressEvent)
                            }
                        }

                        is Resource.Error -> {
                            // A failed fetch shows a generic snackbar and leaves the screen before
                            // clearing the loading flag.
                            _eventFlow.emit(
                                ExerciseAttemptUIEvent.ShowSnackbar(
                                    string = "Something Went Wrong"
                                )
                            )
                            _eventFlow.emit(
                                ExerciseAttemptUIEvent.PopBackStack(
                                    Screen.LearnPracticeAnReviseScreen.route
                                )
                            )
                            _exerciseAttemptState.update {
                                it.copy(
                                    isQuestionsLoading = false,
                                )
                            }
                            return@launch
                        }

                        else -> {
                            // Any other Resource state only clears the loading flag and keeps
                            // whatever paper was stored before.
                            _exerciseAttemptState.update {
                                it.copy(
                                    isQuestionsLoading = false,
                                )
                            }
                        }
                    }
                }
            }

            is ExerciseEvent.GetUserResponseDataEvent -> {
                // Fetches the responses saved for this attempt and picks the question index to
                // resume at. It then starts the question fetch on every outcome.
                viewModelScope.launch {
                    _exerciseAttemptState.update {
                        it.copy(
                            isGetUserResponsesDataLoading = true,
                        )
                    }
                    val useCase = exerciseUseCase.getUserResponseDataUseCase(
                        GetUserResponseDataPayload(
                            studentid = "${userId ?: 0L}",
                            scheduleid = sharedPreferences.getString("schedule_id", "") ?: "",
                            ruleid = sharedPreferences.getString("rule_id", "") ?: "",
                            tenantid = "${userDto?.tenantId ?: 0}",
                            attempt = "${if (isFromViewSolution) attempt else (attempt + 1)}"
                        )
                    )
                    when (val getUserResponseDataResult = useCase.getUserResponseDataResult) {
                        is Resource.Success -> {
                            // The list is stored before the resume index is worked out, so
                            // GetQuestionsEvent can merge it even if the index step throws on a
                            // non-numeric questionIndex.
                            _exerciseAttemptState.update {
                                it.copy(
                                    isGetUserResponsesDataLoading = false,
                                    getUserResponses = getUserResponseDataResult.data
                                )
                            }
                            var questionIndex = 0
                            // Works on a mutable copy of the list, or on null. In view-solution
                            // mode the scan is skipped and questionIndex stays 0.
                            with(getUserResponseDataResult.data?.toMutableList()) {
                                if (!isFromViewSolution) {
                                    // Last response that is not an empty ("null") answer
                                    for (index in (this?.lastIndex ?: 0) downTo 0) {
                                        if (this?.get(index)?.questionResponse?.contains(
                                                "null",
                                                ignoreCase = true
                                            ) != true
                                        ) {
                                            // Example: responses at indexes "0", "1" and "2",
                                            // where "2" was skipped, give questionIndex 1. A
                                            // non-numeric index throws here.
                                            questionIndex =
                                                (this?.get(index)?.questionIndex ?: "0").toInt()
                                            break
                                        }
                                    }
                                }
                            }
                            // all() is true for an empty list, so no saved responses also resume
                            // at questionIndex (0). Otherwise the learner moves one past the last
                            // answered question, but never beyond maxNoOfQuestionIndexFound.
                            // Example: last answered 4 with max 9 resumes at 5; with max 4 it
                            // stays at 4. A null list resumes at 0.
                            _exerciseAttemptState.update {
                                it.copy(
                                    currentQuestionIndex =
                                    if (isFromViewSolution) {
                                        questionIndex
                                    } else if (getUserResponseDataResult.data?.all {
                                            it.questionStatus == "notAnswered"
                                        } ?: false) {
                                        questionIndex
                                    } else if (getUserResponseDataResult.data?.isNotEmpty() == true) {
                                        if (questionIndex >= maxNoOfQuestionIndexFound) {
                                            questionIndex
                                        } else {
                                            questionIndex + 1
                                        }
                                    } else
                                        questionIndex,
                                )
                            }
                            // Questions are fetched only after the responses are in state,
                            // whatever the outcome, so the merge always runs after this step.
                            onEvent(ExerciseEvent.GetQuestionsEvent)
                        }

                        is Resource.Error -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isGetUserResponsesDataLoading = false,
                                )
                            }
                            onEvent(ExerciseEvent.GetQuestionsEvent)
                        }

                        else -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isGetUserResponsesDataLoading = false,
                                )
                            }
                            onEvent(ExerciseEvent.GetQuestionsEvent)
                        }
                    }
                }
            }

            is ExerciseEvent.UserResponseDataEvent -> {
                // Posts a single response. A success stores the reply in userResponse; a failure
                // only clears the loading flag and shows nothing to the learner.
                viewModelScope.launch {
                    _exerciseAttemptState.update {
                        it.copy(
                            isUserResponseDataLoading = true,
                        )
                    }
                    val submitUseCase =
                        exerciseUseCase.submitUserResponseDataUseCase(event.userResponse)
                    when (val userResponseResult = submitUseCase.userResponseResult) {
                        is Resource.Success -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isUserResponseDataLoading = false,
                                    userResponse = userResponseResult.data
                                )
                            }
                        }

                        is Resource.Error -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isUserResponseDataLoading = false,

                                    )
                            }
                        }

                        else -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isUserResponseDataLoading = false,

                                    )
                            }
                        }
                    }
                }

            }

            is ExerciseEvent.PreviousQuestion -> {
                // Clamped so moving back from the first question stays at 0.
                viewModelScope.launch {
                    _exerciseAttemptState.update {
                        it.copy(
                            currentQuestionIndex = if (it.currentQuestionIndex > 0)
                                it.currentQuestionIndex - 1 else 0
                        )
                    }
                }
            }

            is ExerciseEvent.SelectSingleMCQ -> {
                // Flipping the boolean makes the new state differ from the old one, so StateFlow,
                // which skips equal values, still emits after an option change. The selection
                // itself comes from SelectingSingleMCQObject at the given index.
                viewModelScope.launch {
                    _exerciseAttemptState.update {
                        it.copy(
                            emitRecompositionForOptionSelections = !it.emitRecompositionForOptionSelections,
                            getQuestionsResponse = SelectingSingleMCQObject.selectSingleMCQ(
                                exerciseAttemptState.value.getQuestionsResponse,
                                event.currentQuestionIndex,
                                event.choiceId
                            )
                        )
                    }
                }
            }

            is ExerciseEvent.NextQuestion -> {
                viewModelScope.launch {
                    // totalQuestionsFoundIndex acts as the last valid index. Example: with 9 and
                    // current 9, 10 > 9, so the end screen opens instead of moving forward.
                    if (exerciseAttemptState.value.currentQuestionIndex + 1 <= exerciseAttemptState.value.totalQuestionsFoundIndex) {
                        _exerciseAttemptState.update {
                            val newQuestionIndex = it.currentQuestionIndex + 1
                            it.copy(
                                currentQuestionIndex = newQuestionIndex
                            )
                        }
                    } else {
                        _eventFlow.emit(
                            ExerciseAttemptUIEvent.Navigation(
                                Screen.ExerciseEndScreenObject.route
                            )
                        )
                    }
                }
            }

            is ExerciseEvent.SubmitQuestion -> {
                // Marks the current question as answered in the paper, then reports it. The paper
                // must have at least one subject and a question at currentQuestionIndex, or the
                // get calls throw.
                viewModelScope.launch {
                    val getQuestionsResponse = exerciseAttemptState.value.getQuestionsResponse
                    getQuestionsResponse?.let {
                        _exerciseAttemptState.update {
                            it.copy(
                                getQuestionsResponse = SubmitAndSkipAnswerObject.submitAnswer(
                                    exerciseAttemptState.value.currentQuestionIndex,
                                    getQuestionsResponse,
                                    temporaryTimer
                                )
                            )
                        }
                        // Read back after the update so the question carries the selection and
                        // time that submitAnswer just recorded.
                        val question =
                            exerciseAttemptState.value.getQuestionsResponse?.parentQuestion?.subjects?.get(
                                0
                            )?.questions?.get(exerciseAttemptState.value.currentQuestionIndex)
                        // Only the first selected answer is sent, and the attempt is always
                        // attempt + 1 here. An empty selectedAnswer list throws on get(0).
                        val userResponse = UserResponse(
                            tenantid = "${sessionManager.xTenant() ?: 0}",
                            attempt = "${attempt + 1}",
                            scheduleid = sharedPreferences.getString("schedule_id", "")
                                ?: "",
                            ruleid = sharedPreferences.getString("rule_id", "") ?: "",
                            studentid = "${userId ?: 0L}",
                            phone = phone,
                            questionid = question?.questionId,
                            questionResponse = question?.selectedAnswer?.get(0),
                            questionStatus = "answered",
                            questionIndex = "${exerciseAttemptState.value.currentQuestionIndex}",
                            questionSubject = question?.subjectName,
                            questionResponseTimeStamp = millisecondsToTimestamp(System.currentTimeMillis()),
                            startExamTimeStamp = millisecondsToTimestamp(startExamTimeStamp),
                            timeSpentOnQuestion = "$temporaryTimer",
                            isVisited = true,
                            isSubmitted = true,
                            isSkipped = false,
                            isClearResponse = false
                        )
                        // Posted in its own coroutine; this handler neither waits for nor checks
                        // the result.
                        onEvent(ExerciseEvent.UserResponseDataEvent(userResponse))
                    }
                }
            }

            is ExerciseEvent.SkipQuestion -> {
                // Marks the current question as skipped and reports it with the literal string
                // "null" and status "notAnswered". That is the pattern the response scan skips
                // when it picks the resume point.
                viewModelScope.launch {
                    val getQuestionsResponse = exerciseAttemptState.value.getQuestionsResponse
                    getQuestionsResponse?.let {
                        _exerciseAttemptState.update {
                            it.copy(
                                getQuestionsResponse = SubmitAndSkipAnswerObject.skipQuestion(
                                    exerciseAttemptState.value.currentQuestionIndex,
                                    getQuestionsResponse,
                                )
                            )
                        }
                        val question =
                            exerciseAttemptState.value.getQuestionsResponse?.parentQuestion?.subjects?.get(
                                0
                            )?.questions?.get(exerciseAttemptState.value.currentQuestionIndex)
                        val userResponse = UserResponse(
                            tenantid = "${sessionManager.xTenant() ?: 0}",
                            attempt = "${attempt + 1}",
                            scheduleid = sharedPreferences.getString("schedule_id", "")
                                ?: "",
                            ruleid = sharedPreferences.getString("rule_id", "") ?: "",
                            studentid = "${userId ?: 0L}",
                            phone = phone,
                            questionid = question?.questionId,
                            questionResponse = "null",
                            questionStatus = "notAnswered",
                            questionIndex = "${exerciseAttemptState.value.currentQuestionIndex}",
                            questionSubject = question?.subjectName,
                            questionResponseTimeStamp = millisecondsToTimestamp(System.currentTimeMillis()),
                            startExamTimeStamp = millisecondsToTimestamp(startExamTimeStamp),
                            timeSpentOnQuestion = null,
                            isVisited = true,
                            isSubmitted = false,
                            isSkipped = true,
                            isClearResponse = false
                        )
                        // The post and the move forward run as separate coroutines, so the move
                        // does not wait for the server.
                        onEvent(ExerciseEvent.UserResponseDataEvent(userResponse))
                        // Moves forward only before the last question. Skipping the last one keeps
                        // the learner on it and does not open the end screen, unlike NextQuestion.
                        if (exerciseAttemptState.value.currentQuestionIndex < exerciseAttemptState.value.totalQuestionsFoundIndex) {
                            onEvent(ExerciseEvent.NextQuestion)
                        }
                    }
                }
            }

            is ExerciseEvent.FinishExam -> {
                // Sends the progress update (skipped in view-solution mode) and the whole-exam
                // submission, then opens the end screen. The progress update runs in its own
                // coroutine, concurrently with the submission.
                viewModelScope.launch {
                    if (!isFromViewSolution) {
                        onEvent(ExerciseEvent.UpdateExerciseProgressEvent)
                    }
                    // The payload is rebuilt from the current paper on every call, with the time
                    // of the call in UTC, and stored in state.
                    _exerciseAttemptState.update {
                        it.copy(
                            submitExamPayload = SubmitExamPayload(
                                scheduleid = "${sharedPreferences.getString("schedule_id", "") ?: ""}",
                                studentid = "${userId ?: 0L}",
                                phone = phone,
                                admissionNumber = userDto?.admissionNumber,
                                ruleid = "${
                                    sharedPreferences.getString(
                                        "rule_id",
                                        ""
                                    ) ?: ""
                                }",
                                questionanswer = arrayListOf(
                                    QuestionAnswerPayload(
                                        subjectname = exerciseAttemptState.value.subjectName,
                                        responses = FinishExamObject.finishExamPayloadMappingFromQuestionPaper(
                                            exerciseAttemptState.value.chapterId ?: "",
                                            exerciseAttemptState.value.getQuestionsResponse
                                        ),
                                        subjectid = exerciseAttemptState.value.subjectId
                                    )
                                ),
                                examtype = "MANUAL_CONSTRUCT",
                                examsubmittedon = millisecondsToUtcTimestamp(System.currentTimeMillis()),
                                studentClass = userDto?.grade?.name,
                                attempt = "${attempt + 1}"
                            )
                        )
                    }
                    // Once a submission has succeeded, later calls only navigate and do not post
                    // again. A failed submission leaves this null, so calling FinishExam again
                    // retries.
                    if (_exerciseAttemptState.value.submitExamResponse != null) {
                        _eventFlow.emit(
                            ExerciseAttemptUIEvent.Navigation(
                                Screen.ExerciseEndScreenObject.route
                            )
                        )
                        return@launch
                    }
                    // The payload was stored just above; the default-constructed one only covers
                    // the nullable type.
                    val submitExamUseCase = exerciseUseCase.submitExamUseCase(
                        _exerciseAttemptState.value.submitExamPayload
                            ?: SubmitExamPayload()
                    )
                    val submitExamResult = submitExamUseCase.submitExamResult
                    // A failure or any other result neither navigates nor shows a message.
                    if (submitExamResult is Resource.Success) {
                        _exerciseAttemptState.update {
                            it.copy(
                                submitExamResponse = submitExamResult.data
                            )
                        }
                        _eventFlow.emit(
                            ExerciseAttemptUIEvent.Navigation(
                                Screen.ExerciseEndScreenObject.route
                            )
                        )
                    }
                }
            }

            is ExerciseEvent.UpdateExerciseProgressEvent -> {
                // Scores the first subject and posts completion progress. Questions with null or
                // zero marks are left out of both totals.
                viewModelScope.launch {
                    val allQuestions =
                        exerciseAttemptState.value.getQuestionsResponse?.parentQuestion?.subjects?.get(
                            0
                        )?.questions?.filter {
                            (it.totalMarks ?: 0) != 0
                        }
                            ?: listOf()

                    val totalMaxMarks = allQuestions.sumOf {
                        it.totalMarks ?: 0
                    }.toFloat()

                    // Only questions whose isCorrect is exactly true are counted, and each adds
                    // its full marks.
                    val totalMarksScored =
                        exerciseAttemptState.value.getQuestionsResponse?.parentQuestion?.subjects?.get(
                            0
                        )?.questions?.groupBy { it.isCorrect }[true]?.filter {
                            (it.totalMarks ?: 0) != 0
                        }
                            ?.sumOf { it.totalMarks ?: 0 } ?: 0
                    //Dividing this will give marks percentage and will convert to int
                    val percentage = ((totalMarksScored / totalMaxMarks) * 100).toInt()

                    // The loading flag is raised only after scoring, just before the network call.
                    _exerciseAttemptState.update {
                        it.copy(
                            isUpdateExerciseProgressLoading = true,
                        )
                    }

                    val updateExerciseProgressUseCase =
                        exerciseUseCase.updateExerciseProgressUseCase(
                            UpdateExerciseProgressPayload(
                                ruleId = sharedPreferences.getString("rule_id", "")
                                    ?: "",
                                scheduleId = sharedPreferences.getString("schedule_id", "")
                                    ?: "",
                                examId = examId,
                                gradeId = gradeId,
                                subjectId = exerciseAttemptState.value.subjectId,
                                chapterId = exerciseAttemptState.value.chapterId,
                                topicId = "${exerciseAttemptState.value.topicId}",
                                topicName = exerciseAttemptState.value.topicName,
                                chapterName = exerciseAttemptState.value.chapterName,
                                isCompleted = percentage >= sharedPreferences.getInt(
                                    "max_exercise_completion_percentage",
                                    80
                                )
                            )
                        )

                    // Success stores the returned flag; an error records false. Any other result
                    // leaves isUpdateExerciseProgressLoading true.
                    when (val updateExerciseProgressResult =
                        updateExerciseProgressUseCase.updateExerciseProgressResult) {
                        is Resource.Success -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isUpdateExerciseProgressLoading = false,
                                    updateExerciseProgressIsSuccess = updateExerciseProgressResult.data
                                )
                            }
                        }

                        is Resource.Error -> {
                            _exerciseAttemptState.update {
                                it.copy(
                                    isUpdateExerciseProgressLoading = false,
                                    updateExerciseProgressIsSuccess = false
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }

            is ExerciseEvent.GetFeedbackOptions -> {
                // Only a success replaces getReportOptions; a failure keeps the options already in
                // state.
                viewModelScope.launch {
                    val getFeedbackDetailReportUseCase =
                        feedbackReportUseCase.getFeedbackDetailReportUseCase(event.assetId)

                    val result =
                        getFeedbackDetailReportUseCase.getFeedbackDetailReportOptionsResult
                    if (result is Resource.Success) {
                        _exerciseAttemptState.update {
                            it.copy(
                                getReportOptions = result.data
                            )
                        }
                    }
                }
            }

            is ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion -> {
                // Runs in its own coroutine, so the caller gets no result back.
                viewModelScope.launch {
                    submitFeedbackOfFlashcardAndQuestion(event)
                }
            }
            else -> {}
        }
    }

    /**
     * Formats in the device's default time zone with no zone marker; it is used for the
     * per-response and start timestamps. Locale.ENGLISH keeps the output fixed regardless of the
     * device language.
     */
    private fun millisecondsToTimestamp(milliseconds: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    /**
     * Unlike the per-response timestamps, the exam submission time is converted to UTC and given a
     * literal Z. A new SimpleDateFormat is made on each call because instances are not safe to
     * share across threads.
     */
    private fun millisecondsToUtcTimestamp(milliseconds: Long): String {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.ENGLISH
        )
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date(milliseconds))
    }

}
