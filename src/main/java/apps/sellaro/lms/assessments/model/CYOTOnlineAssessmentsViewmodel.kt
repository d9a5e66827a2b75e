/*
 * Runs the online assessment screen for a create-your-own test. It reads the test and schedule
 * identifiers from the saved state handle and the user details from shared preferences, once, when
 * it is built. It serves DAO-backed LiveData queries for subjects, sections, questions, options,
 * solutions and correct answers, keyed by testId. UI events enter through onEvent. Most of them
 * launch an IO coroutine that updates the local question row and then sends a SaveCyotQuestions
 * record through the use case. Results reach the screen through Compose state, a one-shot event
 * flow and, for video solutions, LiveData that exists only once its getter has been read.
 */
package apps.sellaro.lms.assessments.model

import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsState
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.CYOTOnlineAssessmentsUsecase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.convertArraysToResponseString
import apps.sellaro.lms.utils.convertResponseToPairTemp

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument. savedStateHandle is not kept as a property; only the
 * initializers below read it, so navigation arguments are captured once, when the view model is
 * built.
 */
@HiltViewModel
class CYOTOnlineAssessmentsViewmodel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
internal val onlineAssessmentsUseCases: CYOTOnlineAssessmentsUsecase,
private val videoSolutionsUsecase: VideoSolutionsUsecase,
    val sharedPreferences: SharedPreferences,
internal val testSectionsDao: TestSectionsDao,
private val testSubjectsDao: TestSubjectsDao,
    internal val testQuestionsDataDao: TestQuestionsDataDao,
private val testOptionsEntityDao: OptionsEntityDao,
private val solutionEntityDao: SolutionEntityDao,
internal val correctAnswerEntityDao: CorrectAnswerDao,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Stays null until videoSolutions is first read. GetVideoSolution posts the state here through
     * a safe call, so those posts are dropped until something has read that getter.
     */
    var OnlineAssessmentsStateMutableLiveData: MutableLiveData<CYOTOnlineAssessmentsState>? =
        null

    /**
     * Created lazily by videoSolutionLoading. Until videoSolutionLoading has been read, every loader?.postValue call in
     * this class is skipped.
     */
    var loader: MutableLiveData<Boolean>? = null
    val videoSolutionLoading: LiveData<Boolean>
        get() {
            if (loader == null) {
                loader = MutableLiveData<Boolean>()
            }
            // The !! is needed because loader is a mutable property and cannot be smart-cast. The
            // branch just above has assigned it, so later reads return the same instance.
            return loader!!
        }

    /**
     * Creates the backing LiveData on first access and returns the same instance after that.
     * Observing this getter is what makes GetVideoSolution results reach LiveData observers.
     */
    val videoSolutions: LiveData<CYOTOnlineAssessmentsState>
        get() {
            if (OnlineAssessmentsStateMutableLiveData == null) {
                OnlineAssessmentsStateMutableLiveData =
                    MutableLiveData<CYOTOnlineAssessmentsState>()
            }
            return OnlineAssessmentsStateMutableLiveData!!
        }


    /**
     * Navigation arguments arrive as strings. For example, "12" becomes 12, while an absent or
     * non-numeric value such as "abc" becomes -1. The same rule applies to spentTime and
     * insertTime.
     */
    val scheduleId = mutableStateOf(savedStateHandle.get<String>("scheduleId")?.toIntOrNull() ?: -1)
    val spentTime = mutableStateOf(savedStateHandle.get<String>("spentTime")?.toIntOrNull() ?: -1)
    val insertTime = mutableStateOf(savedStateHandle.get<String>("insertTime")?.toIntOrNull() ?: -1)

    var duration = mutableStateOf(0L)
    var lastVisitedQuestionNumber: Int = 0
    var lastVisitedSubjectId: Int = 0
    var getQuestionsApiCounter = 0
    /**
     * Unlike scheduleId, a present value is parsed with toInt, so it must be numeric. When the
     * argument is absent the value is 1.
     */
    val instructionId = savedStateHandle.get<String>("instructionId")?.toInt() ?: 1
    /**
     * Null when the argument is absent. getQuestionOption and getQuestionCorrectAnswer then filter
     * by studentTestd ?: 0.
     */
    val studentTestd = savedStateHandle.get<String>("studentTestId")?.toInt()
    /**
     * When testId is null, every query method below returns an empty MutableLiveData that never
     * receives a value. OnFinish dereferences it with !!, and the two load events request test 0.
     */
    val testId = savedStateHandle.get<String>("testId")?.toInt()
    val testName = savedStateHandle.get<String>("testName") ?: ""
    /**
     * Kept as the raw string and handed unchanged to the result screen when the test finishes.
     */
    val startDateInMillis = savedStateHandle.get<String>("startDateInMillis") ?: "0"
    /**
     * Compared case-insensitively with "time bound" at finish to set the last navigation
     * parameter.
     */
    val testCategoryName = mutableStateOf(savedStateHandle.get<String>("testCategoryName") ?: "")
    /**
     * Values read from shared preferences here are snapshots. Later writes to those keys do not
     * reach this instance.
     */
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    val admNo = sharedPreferences.getString("adm_no", "")
    /**
     * Falls back to -1 when no user id is stored. The value is passed as-is to the video solution
     * use case.
     */
    val _userId = sharedPreferences.getInt("user_id", -1)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "
    /**
     * rows, columns and selectedCells hold the matrix-match grid. selectedCells is cleared on
     * OnClearResponse. OnNext and OnPrevious rebuild it from the question's stored response.
     * OnOptionSelected turns it into the response string.
     */
    var rows = ArrayList<String>()
    var columns = ArrayList<String>()
    var selectedCells = mutableStateListOf<Pair<String, String>>()

    /**
     * The backing state is private so that only this class changes the finish mode. Readers get
     * the read-only testFinishMode.
     */
    private val _testFinishMode = mutableStateOf(savedStateHandle.get<String>("testFinishMode") ?: "")
    val testFinishMode: State<String> get() = _testFinishMode


    /**
     * Carries one-shot navigation and snackbar events. It is built with no replay, so an event
     * emitted while nothing is collecting is not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<OnlineAssessmentsUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    /**
     * Shared by the finish, load, analysis and video solution branches. Each one copies the
     * current value, so fields it does not touch are carried over. The error branches of the two
     * load events are the exception: they replace the whole state.
     */
    private val _onlineAssignmentState =
        mutableStateOf(CYOTOnlineAssessmentsState())
    val onlineAssignmentState: State<CYOTOnlineAssessmentsState> = _onlineAssignmentState

    /**
     * In the code shown, only the finish error branch writes this, setting it back to true.
     */
    var isFinishButtonEnable = mutableStateOf(true)

    /**
     * Options are filtered by question and by the student's test, with 0 standing in when
     * studentTestd is null.
     */
    fun getQuestionOption(queId: Int): LiveData<List<OptionsEntity>> {
        return testOptionsEntityDao.getQuestionOption(queId, studentTestd ?: 0)
    }

    fun getQuestionSolution(queId: Int): LiveData<List<SolutionEntity>> {
        return solutionEntityDao.getQuestionSolution(queId)
    }

    /**
     * Returns a fresh LiveData at once and fills it later from a viewModelScope coroutine on the
     * scope's default dispatcher. Observers therefore see the count asynchronously, and they see
     * nothing if testId is null.
     */
    fun getTestSbQuestionNumber(subjectId: Int): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch {
            testId?.let {
                liveData.value = testQuestionsDataDao.getTestSbQuestionNumber(it, subjectId)
            }
        }
        return liveData
    }

    /**
     * Shares its pattern with the query methods that follow. When testId is set, the method
     * returns the DAO's LiveData, falling back to the local empty LiveData only if the DAO returns
     * null. When testId is unset, it returns the empty LiveData, which never emits.
     */
    fun testsSectionWiseQuestions(subjectId: Int): LiveData<List<SectionsIDData>> {
        val liveData = MutableLiveData<List<SectionsIDData>>()
        testId?.let { testId ->
            val sectionsIDData =
                testSectionsDao.getTestSectionWIseQuestionAll(testId, subjectId) ?: liveData
            return sectionsIDData
        }
        return liveData
    }

    /**
     * Returns all sections of the current test, not limited to one subject.
     */
    fun testsSectionsQuestions(): LiveData<List<SectionsData>> {
        val liveData = MutableLiveData<List<SectionsData>>()
        testId?.let { testId ->
            val sectionsDataList =
                testSectionsDao.getTestSectionsQuestionAll(testId) ?: liveData
            return sectionsDataList
        }
        return liveData
    }

    /**
     * Narrows the questions of the current test to one subject and one section.
     */
    fun testsSectionsSubQuestions(
        subjectId: Int,
        sectionID: Int
    ): LiveData<List<QuestionDataEntity>> {
        val liveData = MutableLiveData<List<QuestionDataEntity>>()
        testId?.let { testId ->
            val questions =
                testQuestionsDataDao.getTestAllQuestionBySubIdBySecId(testId, subjectId, sectionID)
                    ?: liveData
            return questions
        }
        return liveData
    }

    /**
     * Supplies the subject list for the current test.
     */
    fun testsSubjectQuestions(): LiveData<List<TestSubjectsEntity>> {
        val liveData = MutableLiveData<List<TestSubjectsEntity>>()
        testId?.let { testId ->
            val testSubjectsEntities =
                testSubjectsDao.getTestSubjects(testId) ?: liveData
            return testSubjectsEntities
        }
        return liveData
    }

    /**
     * Returns every question of the current test, with no subject or section filter.
     */
    fun testQuestions(): LiveData<List<QuestionDataEntity>> {
        val liveData = MutableLiveData<List<QuestionDataEntity>>()
        testId?.let { testId ->
            val questions =
                testQuestionsDataDao.getTestQuestion(testId) ?: liveData
            return questions
        }
        return liveData
    }


    /**
     * Returns the list directly rather than as LiveData. Unlike getQuestionOption, it does not
     * filter by studentTestd.
     */
    fun getQuestionOptionInstantly(queId: Int): List<OptionsEntity> {
        return testOptionsEntityDao.getQuestionOptionInstantly(queId)
    }

    /**
     * Looks up a single question by its number within the current test.
     */
    fun testQuestionNumber(qNo: Int): LiveData<QuestionDataEntity> {
        val liveData = MutableLiveData<QuestionDataEntity>()
        testId?.let { testId ->
            val testQuestions =
                testQuestionsDataDao.getTestQuestionNumber(testId, qNo) ?: liveData
            return testQuestions
        }
        return liveData
    }


    /**
     * Returns the section rows of one subject in the current test.
     */
    fun getTestSection(subId: Int): LiveData<List<TestSectionsEntity>> {
        val liveData = MutableLiveData<List<TestSectionsEntity>>()
        testId?.let { testId ->
            val testSectionsEntities =
                testSectionsDao.getTestSection(testId, subId) ?: liveData
            return testSectionsEntities
        }
        return liveData
    }


    /**
     * Counts the responded questions in one subject and section of the current test.
     */
    fun getTestAllRespondedQuestionBySubSecId(subId: Int, sectionId: Int): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        testId?.let { testId ->
            val testSectionsEntities =
                testQuestionsDataDao.getTestAllRespondedQuestionBySubSecId(
                    testId,
                    subId,
                    sectionId
                ) ?: liveData
            return testSectionsEntities
        }
        return liveData
    }


    /**
     * Returns the compulsory-question section rows for one subject and section.
     */
    fun getCompulsoryQuestions(subId: Int, secId: Int): LiveData<List<TestSectionsEntity>> {
        val liveData = MutableLiveData<List<TestSectionsEntity>>()
        testId?.let { testId ->
            val testSectionsEntities =
                testSectionsDao.getCompulsoryQuestions(testId, subId, secId) ?: liveData
            return testSectionsEntities
        }
        return liveData
    }

    /**
     * Counts across the whole test, not per subject or section.
     */
    fun getOptinalQuestionCount(): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        testId?.let { testId ->
            val testSectionsEntities =
                testSectionsDao.getOptionalQuestionsCount(testId) ?: liveData
            return testSectionsEntities
        }
        return liveData
    }

    /**
     * Correct answers are filtered the same way as options: by question and by studentTestd ?: 0.
     */
    fun getQuestionCorrectAnswer(queId: Int): LiveData<List<CorrectAnswerEntity>> {
        return correctAnswerEntityDao.getQuestionCorrectAnswer(queId, studentTestd ?: 0)
    }

    /**
     * Most branches launch their own coroutine and return at once. Two events fired in quick
     * succession therefore run in separate coroutines, with no ordering between their database
     * writes.
     */
    fun onEvent(event: CYOTOnlineAssessmentsEvents) {
        when (event) {
            is CYOTOnlineAssessmentsEvents.OnQuestionVisited -> {
                // Records the last visited question, marks the row visited and reports the visit
                // to the server, all off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    val editor = sharedPreferences.edit()
                    // The key is the testId as a string, so each test remembers its own last
                    // question number. A null testId gives the key "null".
                    editor.putInt(testId.toString(), event.question.qNo)
                    // commit writes synchronously, so the question number is persisted before the
                    // database update below.
                    editor.commit()
                    editor.apply()

                    // A copy is written back, so the event's question object itself is left
                    // unchanged. The timestamp is in milliseconds, while the server record below
                    // uses seconds.
                    val visitedQuestion = event.question.copy(
                        isVisited = true,
                        questionVisitedTimeStamp = System.currentTimeMillis()
                    )
                    testQuestionsDataDao.update(visitedQuestion)
                    Log.d("test.response 1", visitedQuestion.response.toString())
                    // questionGap is the number of seconds since event.startTime. For example, a
                    // current time of 1000 s and a startTime of 940 give 60. A null startTime
                    // makes !! throw and ends this coroutine after the local update. Marks are 1
                    // when correct is true, 0 when it is false and null when ungraded. isResponse
                    // is true only for a non-blank response.
                    val questions = SaveCyotQuestions(
                        correct = visitedQuestion.correct,
                        clearResponse = false,
                        markForReview = visitedQuestion.markForReview,
                        response = visitedQuestion.response,
                        isVisited = true,
                        questionGap = ((System.currentTimeMillis() / 1000) - event.startTime!!).toInt(),
                        attemptedTime = "${(System.currentTimeMillis() / 1000)}",
                        marks = if (visitedQuestion.correct == true) 1 else if (visitedQuestion.correct == null) null else 0,
                        isResponse = visitedQuestion.response.isNullOrBlank() == false && visitedQuestion.response != "",
                        createOwnTestId = testId,
                        createOwnQuestionId = visitedQuestion.qid.queId
                    )
                    // The use case's result is not inspected here.
                    onlineAssessmentsUseCases.saveQuestionResponseUsecase(questions)
                }
            }

            is CYOTOnlineAssessmentsEvents.OnPositionChange -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The branch hands the event and this view model to CYOTMarkQuestionVisited on
                    // an IO coroutine.
                    CYOTMarkQuestionVisited(event, this@CYOTOnlineAssessmentsViewmodel).invokeSuspend()
                }
            }

            is CYOTOnlineAssessmentsEvents.SpentTime -> {
                // Nothing is sent when testId is null. The result property is read but not used.
                viewModelScope.launch(Dispatchers.IO) {
                    testId?.let {
                        val testSpentTimeUseCase = onlineAssessmentsUseCases.testSpentTimeUseCase
                        testSpentTimeUseCase.invoke(it, event.spentTime).result
                    }
                }
            }

            is CYOTOnlineAssessmentsEvents.OnClearResponse -> {
                // The grid is cleared synchronously on the caller's thread, before the stored
                // response is cleared in the background.
                selectedCells.clear()
                viewModelScope.launch(Dispatchers.IO) {
                    // The event and this view model go to CYOTClearResponseAndSave on an IO
                    // coroutine.
                    CYOTClearResponseAndSave(event, this@CYOTOnlineAssessmentsViewmodel).invokeSuspend()
                }
            }

            is CYOTOnlineAssessmentsEvents.OnClearSelection -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The event and this view model go to CYOTClearSelection on an IO coroutine.
                    CYOTClearSelection(event, this@CYOTOnlineAssessmentsViewmodel).invokeSuspend()
                }
            }

            is CYOTOnlineAssessmentsEvents.OnMarkForReview -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The event and this view model go to CYOTMarkForReview on an IO coroutine.
                    CYOTMarkForReview(event, this@CYOTOnlineAssessmentsViewmodel).invokeSuspend()
                }
            }

            is CYOTOnlineAssessmentsEvents.OnMarkMcqType -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The event and this view model go to CYOTToggleMcqOption on an IO coroutine.
                    CYOTToggleMcqOption(event, this@CYOTOnlineAssessmentsViewmodel).invokeSuspend()
                }
            }

            is CYOTOnlineAssessmentsEvents.OnFinish -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Passing true positionally sets the state's first constructor property. Both
                    // the success and error paths later set it back with copy(false).
                    _onlineAssignmentState.value = _onlineAssignmentState.value.copy(true)
                    val result =
                        onlineAssessmentsUseCases.finishAssignmentUsecase.invoke(testId!!)
                            .result
                    when (result) {
                        is Resource.Success -> {
                            // The score is converted with toString, so a missing score arrives as
                            // the text "null". Missing totalMarks becomes 0. The final flag is
                            // true for a category such as "Time Bound", because it is lowercased
                            // before the comparison.
                            _eventFlow.emit(
                                OnlineAssessmentsUIEvent.Navigate(
                                    Screen.CyotViewResultScreenObject.passParams(
                                        testId.toString(),
                                        testName,
                                        startDateInMillis,
                                        result.data?.data?.score.toString(),
                                        result.data?.data?.totalMarks ?: 0,
                                        testId.toString(),
                                        "${scheduleId.value}",
                                        "",
                                        testCategoryName.value.lowercase() == "time bound"
                                    )
                                )
                            )
                            _onlineAssignmentState.value = _onlineAssignmentState.value.copy(false)
                        }

                        is Resource.Error -> {
                            //show snack bar of try again
                            _onlineAssignmentState.value = _onlineAssignmentState.value.copy(false)
                            // Lets the user retry finishing after a failed request.
                            isFinishButtonEnable.value = true
                            _eventFlow.emit(OnlineAssessmentsUIEvent.ShowSnackbar(UiText.unknownError()))
                        }
                        else -> {}
                    }
                }
            }

            is CYOTOnlineAssessmentsEvents.OnOptionSelected -> {
                // The response is computed on the caller's thread before the coroutine starts, so
                // it reflects selectedCells exactly as they were when the event arrived.
                var response: String? = ""
                // Only these two question-type strings use the grid. Any other type takes
                // event.response directly.
                if (event.question.questionType == "Matrix-Match Two Column" || event.question.questionType == "Matrix Match Two Columns - One to Many") {
                    if (selectedCells.isNullOrEmpty()) {
                        // An empty grid is saved as a null response, not as an empty string.
                        response = null
                    } else {
                        // matchRows holds the 1-based row numbers. For example, three rows give
                        // [1, 2, 3].
                        val matchRows =
                            rows.mapIndexed { index: Int, option: String -> index + 1 }
                        response =
                            convertArraysToResponseString(rows, selectedCells, matchRows, columns)
                    }
                } else {
                    response = event.response.toString()
                }
                viewModelScope.launch(Dispatchers.IO) {
                    // The computed response is handed to SaveOptionResponse together with the
                    // event and this view model.
                    SaveOptionResponse(
                        event,
                        response,
                        this@CYOTOnlineAssessmentsViewmodel
                    ).save()
                }
            }

            is CYOTOnlineAssessmentsEvents.OnKeyboardResponseEntered -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // storeKeyboardResponse receives the event on an IO coroutine.
                    storeKeyboardResponse(event)
                }
            }

            is CYOTOnlineAssessmentsEvents.OnNext -> {
                // Before leaving a matrix-match question, selectedCells is replaced with the pairs
                // convertResponseToPairTemp returns for its stored response, using an empty string
                // when there is none. Note that this assigns a new list object rather than
                // mutating the old one.
                if (event.question.questionType == "Matrix-Match Two Column" || event.question.questionType == "Matrix Match Two Columns - One to Many") {
                    val input = event.question.response ?: ""
                    val selectedCellsTemp = convertResponseToPairTemp(input)
                    selectedCells = selectedCellsTemp.toMutableStateList()
                }
                viewModelScope.launch(Dispatchers.IO) {
                    // scoreAndSaveAnswer receives the event on an IO coroutine.
                    scoreAndSaveAnswer(event)
                }
            }

            is CYOTOnlineAssessmentsEvents.OnSkip -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Runs handleSkip below on an IO coroutine.
                    handleSkip(event, this@CYOTOnlineAssessmentsViewmodel)
                }
            }

            is CYOTOnlineAssessmentsEvents.OnPrevious -> {
                // The same grid rebuild as OnNext, applied to the question being left when moving
                // back.
                if (event.question.questionType == "Matrix-Match Two Column" || event.question.questionType == "Matrix Match Two Columns - One to Many") {
                    val input = event.question.response ?: ""
                    val selectedCellsTemp = convertResponseToPairTemp(input)
                    selectedCells = selectedCellsTemp.toMutableStateList()
                }
                viewModelScope.launch(Dispatchers.IO) {
                    // Grades and saves the answer left on screen the same way as OnNext.
                    scoreAndSaveAnswer(CYOTOnlineAssessmentsEvents.OnNext(event.question, event.startTime, event.spentTime))
                }
            }

            is CYOTOnlineAssessmentsEvents.GetOnlineAssessments -> {
                // Sets the loading flag before the request. A null testId requests test 0.
                viewModelScope.launch(Dispatchers.IO) {
                    _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                        isAssignmentLloading = true
                    )
                    val onlineAssignmentData =
                        onlineAssessmentsUseCases.getOnlineAssignmentUsecase.invoke(
                            testId
                                ?: 0
                        )
                    // else covers any other Resource case, leaving the loading flag as it is.
                    when (onlineAssignmentData.result) {
                        is Resource.Success -> {
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isAssignmentLloading = false,
                                questionsResponse = onlineAssignmentData.result.data
                            )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                OnlineAssessmentsUIEvent.ShowSnackbar(
                                    onlineAssignmentData.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // On error, the whole state is replaced with defaults. Any previously
                            // loaded questions or video solution data is dropped, not just the
                            // loading flag.
                            _onlineAssignmentState.value =
                                CYOTOnlineAssessmentsState(isAssignmentLloading = false)
                        }
                        else -> {}
                    }
                }
            }

            is CYOTOnlineAssessmentsEvents.GetVideoSolution -> {
                // Use the videoSolutionUseCase in GetVideoSolution event

                viewModelScope.launch {
                    // This coroutine uses viewModelScope's default dispatcher, not IO. postValue
                    // can be called from any thread. It has no effect until videoSolutionLoading
                    // has been read.
                    loader?.postValue(true)
                    val videoSolution =
                        videoSolutionsUsecase.invoke(_userId, event.videoId)
                    when (videoSolution.getVideoSolutionResult) {
                        is Resource.Success -> {
                            loader?.postValue(false)
                            // Only the video solution data changes; the other fields of the state
                            // are copied through.
                            _onlineAssignmentState.value =
                                onlineAssignmentState.value.copy(videoSolutionData = videoSolution.getVideoSolutionResult.data)


                            // The full state is posted, so LiveData observers of videoSolutions
                            // get the questions and flags as well as the video data.
                            OnlineAssessmentsStateMutableLiveData?.postValue(_onlineAssignmentState.value)

                        }

                        is Resource.Error -> {
                            loader?.postValue(false)
                            // Handle error case
                            _eventFlow.emit(
                                OnlineAssessmentsUIEvent.ShowSnackbar(
                                    videoSolution.getVideoSolutionResult.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            // Two separate events are emitted, the snackbar and a general Error,
                            // in that order.
                            _eventFlow.emit(OnlineAssessmentsUIEvent.Error)
                        }
                        else -> {}
                    }
                }
            }

            is CYOTOnlineAssessmentsEvents.GetOnlineAssessmentsAnalysis -> {
                // Mirrors GetOnlineAssessments but calls the analysis use case. It writes into the
                // same questionsResponse field, so whichever of the two loads finishes last
                // decides what that field holds.
                viewModelScope.launch(Dispatchers.IO) {
                    _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                        isAssignmentLloading = true
                    )
                    val onlineAssignmentData =
                        onlineAssessmentsUseCases.getOnlineAssessmentsAnalysisUsecase.invoke(
                            testId
                                ?: 0
                        )
                    when (onlineAssignmentData.result) {
                        is Resource.Success -> {
                            _onlineAssignmentState.value = onlineAssignmentState.value.copy(
                                isAssignmentLloading = false,
                                questionsResponse = onlineAssignmentData.result.data
                            )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                OnlineAssessmentsUIEvent.ShowSnackbar(
                                    onlineAssignmentData.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _onlineAssignmentState.value =
                                CYOTOnlineAssessmentsState(isAssignmentLloading = false)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Skipping marks the question visited and drops its review mark; whatever response it holds is
 * saved as it stands, with the seconds spent since startTime.
 */
internal suspend fun handleSkip(event: CYOTOnlineAssessmentsEvents.OnSkip, viewModel: CYOTOnlineAssessmentsViewmodel) {
    // The local row is updated before the remote save. If the save fails, the row stays visited
    // and unmarked.
    val skipped = event.question.copy(isVisited = true, markForReview = false)
    viewModel.testQuestionsDataDao.update(skipped)
    val response = skipped.response
    // Arguments are positional, so they must follow SaveCyotQuestions' constructor order. The
    // seconds gap and the marks mapping match OnQuestionVisited: for example, correct = false
    // gives 0 and correct = null gives null. Like that branch, a null startTime makes !! throw
    // after the local update.
    val questions = SaveCyotQuestions(
        skipped.correct, false, false, response, true,
        (System.currentTimeMillis() / 1000 - event.startTime!!).toInt(),
        (System.currentTimeMillis() / 1000).toString(),
        if (skipped.correct == true) 1 else if (skipped.correct == null) null else 0,
        !response.isNullOrBlank(), viewModel.testId, skipped.qid.queId
    )
    // The use case's result is not inspected, so a failed save is not reported to the screen.
    viewModel.onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(questions)
}
