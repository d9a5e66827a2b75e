/*
 * Drives one student's attempt at an assessment. It loads the test, scores each answer as the
 * student moves between questions, keeps the local tables in step (questions, schedule, download
 * record and ongoing attempt), and submits the attempt at the end. Screens send
 * OnlineAssessmentsEvents to onEvent, which saves a changed copy of the question entity first and
 * then posts a SaveQuestion, but only for online attempts outside browse mode.
 * getTestAttemptConsent must run first: it sets isTestOffline from the attempt type and then fires
 * GetOnlineAssessments, which fixes the end time through calculateStudentTestEndTime. Finishing
 * runs through OnFinish, sometimes GetUnixTimeStamp, then sendResponsesToAwsSqs, whose failures go
 * to handleFinishException. Results reach the UI through Compose state, LiveData and the one-shot
 * eventFlow.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.core.util.Constants
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.data.AutoSubmitModel
import apps.sellaro.lms.assessments.data.NumericalRangeData
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.data.response.save.SaveQuestion
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsState
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.offlineTestAttempt.modal.Questions
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import apps.sellaro.lms.utils.convertArraysToResponseString
import apps.sellaro.lms.utils.convertResponseToPairTemp
import apps.sellaro.lms.utils.matchArrays
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * Navigation arguments are read from savedStateHandle as strings and parsed once, at construction,
 * into the fields below. The shared-preference values are also read only here, so this instance
 * does not see later edits to those preferences.
 */
@HiltViewModel
class OnlineAssessmentsViewmodel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    private val appDatabase: AppDatabase,
    val onlineAssessmentsUseCases: OnlineAssessmentsUsecase,
    private val provideNumericalRangeUseCase: NumericalRangeUseCase,
    private val videoSolutionsUsecase: VideoSolutionsUsecase,
    val getUnixTimeStampUseCase: GetUnixTimeStampUseCase,
    val sharedPreferences: SharedPreferences,
    private val testSectionsDao: TestSectionsDao,
    private val testSubjectsDao: TestSubjectsDao,
    val testQuestionsDataDao: TestQuestionsDataDao,
    private val testOptionsEntityDao: OptionsEntityDao,
    private val solutionEntityDao: SolutionEntityDao,
    private val correctAnswerEntityDao: CorrectAnswerDao,
    private val updateAnswerDao: UpdateAnswerDao,
    val scheduleTestDao: ScheduleTestDao,
    val testDownloadDao: TestDownloadDao,
    val testScheduleTestDao: ScheduleTestDao,
    val onGoingTestAttemptedDao: OnGoingTestAttemptedDao,
    savedStateHandle: SavedStateHandle,
    private val ctx: Context
) : ViewModel() {

    /**
     * Backing LiveData for videoSolutions. It stays null until that getter is first read, and
     * GetVideoSolution posts to it only through a safe call, so nothing is posted before then.
     */
    var onlineAssessmentsStateMutableLiveData: MutableLiveData<OnlineAssessmentsState>? =
        null
    /**
     * End time of this attempt, reassigned from several sources. GetOnlineAssessments,
     * getTestAttemptConsent and calculateStudentTestEndTime read it from the schedule or
     * ongoing-attempt table. GetUnixTimeStamp takes it from the server or from the device clock.
     */
    var studentTestEndTime: Long = 0
    /**
     * Created lazily by videoSolutionLoading. While it is null, the loader?.postValue calls in
     * GetVideoSolution do nothing.
     */
    var loader: MutableLiveData<Boolean>? = null
    private var downloadedTest: TestDownloadEntity? = null
    /**
     * True from the moment OnFinish starts until a failed finish request resets it in
     * sendResponsesToAwsSqs.
     */
    var finishExamTriggered: Boolean = false
    var compulsoryQuestions: Int = 0
    var respondedQuestions: Int = 0
    var lastQuestionNumber = 1
    /**
     * Tag sent with AssessmentLoggingUtils.submitTestApiSuccess and submitTestApiFailure. The
     * LastQuestion event sets it to LAST_QUESTION_SKIP_OR_SUBMIT_CLICK.
     */
    var finishButtonSource: String = ""

    /**
     * A missing or non-numeric scheduleId becomes -1, and is then sent as "-1" in every payload
     * and feedback route.
     */
    val scheduleId = mutableStateOf(savedStateHandle.get<String>("scheduleId")?.toIntOrNull() ?: -1)
    /**
     * Together with scheduleTimeTaken, this gives the spent time stored when the ongoing-attempt
     * row is first created. Values of 300 and 120 give 180; two missing values (-1 each) give 0.
     */
    var spentTime: Int = savedStateHandle.get<String>("spentTime")?.toIntOrNull() ?: -1
    val insertTime = mutableStateOf(savedStateHandle.get<String>("insertTime")?.toIntOrNull() ?: -1)
    val scheduleTotalMarks = mutableStateOf(savedStateHandle.get<String>("totalMarks")?.toIntOrNull() ?: -1)
    val scheduleDurationFromNavArguments = mutableStateOf(savedStateHandle.get<String>("duration")?.toIntOrNull() ?: -1)
    val schedulePaper = mutableStateOf(savedStateHandle.get<String>("paper") ?: "")
    val scheduleTimeTaken = mutableStateOf(savedStateHandle.get<String>("timeTaken")?.toIntOrNull() ?: -1)
    /**
     * Milliseconds; 0 when absent, in which case calculateStudentTestEndTime uses the current time
     * as the attempt start. Unlike the fields above, a present but non-numeric value makes toLong
     * throw instead of falling back.
     */
    val scheduleAttemptStartTimeInMilli = mutableStateOf(savedStateHandle.get<String>("attemptStartTimeInMilli")?.toLong() ?: 0L)
    var duration = mutableStateOf(0L)

    /**
     * These use toInt and toLong rather than the OrNull forms, so a present but non-numeric
     * argument throws during construction. Absent ones take the defaults shown.
     */
    val instructionId: Int = savedStateHandle.get<String>("instructionId")?.toInt() ?: 1
    /**
     * The key passed to the DAO queries here and to every SaveQuestion payload this class builds;
     * 0 when the argument is absent.
     */
    val studentTestd: Int = savedStateHandle.get<String>("studentTestId")?.toInt() ?: 0
    /**
     * Null when absent. The feedback routes then receive the text "null" through toString().
     */
    val testId: Int? = savedStateHandle.get<String>("testId")?.toInt()
    val testName: String = savedStateHandle.get<String>("testName") ?: ""
    /**
     * Due time of the test in seconds. GetUnixTimeStamp and the ongoing-attempt insert both
     * multiply it by 1000 before comparing or storing it.
     */
    val endTime: Long = savedStateHandle.get<String>("endTime")?.toLong() ?: 0L

    val examName = sharedPreferences.getString("exam_name", "")
    val gradeName = sharedPreferences.getString("grade_name", "")

    private val _submitTestFailureState = mutableStateOf(SubmitFailModel())
    val submitTestFailureState: State<SubmitFailModel> = _submitTestFailureState

    /**
     * Set in GetOnlineAssessments from whether a download record exists for studentTestd.
     */
    private val _isTestDataAvailable = mutableStateOf(false)
    private val isTestDataAvailable: State<Boolean> = _isTestDataAvailable

    /**
     * Raised by handleFinishException when a submission that was not a timesUp finish fails.
     */
    private val _submitApiFailureState = mutableStateOf(false)
    private val submitApiFailureState: State<Boolean> = _submitApiFailureState

    /**
     * Starts true and is recomputed by getTestAttemptConsent. Until that runs, every handler
     * treats the attempt as offline and sends no question or spent-time updates to the server.
     */
    var isTestOffline = true

    /**
     * In browse mode answers stay local, OnFinish completes the test without calling the server,
     * and GetOnlineAssessments leaves the schedule's attempt count alone.
     */
    var isBrowse = mutableStateOf(false)
    /**
     * OnNext clears it, and OnAnswerView sets it from whether the question has been submitted.
     */
    var isAnswerView = mutableStateOf(false)
    var isPausedClick = mutableStateOf(false)
    /**
     * Reset to false whenever OnNext, OnPrevious or OnSkip handles a question.
     */
    var isClearPressed = mutableStateOf(false)
    val testCategoryName = mutableStateOf(savedStateHandle.get<String>("testCategoryName") ?: "")
    /**
     * Read through testFinishMode. It holds the testFinishMode navigation argument, or empty when
     * that argument is absent.
     */
    private val _testFinishMode = mutableStateOf(savedStateHandle.get<String>("testFinishMode") ?: "")

    /**
     * userName falls back to an empty string. userAdmissionNo, mobileNo and sessionId fall back to
     * a single space, but only when getString returns null.
     */
    val userName: String = sharedPreferences.getString("user_name", "") ?: ""
    private val admNo: String? = sharedPreferences.getString("adm_no", "")
    /**
     * User id, or -1 when none is stored; it is passed to the video solution request.
     */
    val _userId = sharedPreferences.getInt("user_id", -1)
    val userRoleType: String? = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo: String = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo: String = sharedPreferences.getString("mobile_no", "") ?: " "
    val feePaid: Boolean = sharedPreferences.getBoolean("digital_fee_paid", false)
    val sessionId: String = sharedPreferences.getString("session_id", "") ?: " "

    /**
     * One-shot UI events such as snackbars, navigation and errors. With MutableSharedFlow's
     * default settings there is no replay, so an event emitted while nothing collects is lost.
     */
    val _eventFlow = MutableSharedFlow<OnlineAssessmentsUIEvent>()
    val eventFlow: SharedFlow<OnlineAssessmentsUIEvent> = _eventFlow.asSharedFlow()

    /**
     * Overwritten by getTestAttemptConsent with the result of userAttemptConcern. Only an empty
     * value or "ONLINE" counts as online.
     */
    private var attemptType = "ONLINE"

    /**
     * Matrix-match selection held as pairs of cells. OnNext and OnPrevious replace it with the
     * pairs parsed from the question's stored response. OnOptionSelected turns it back into a
     * response string using rows and columns.
     */
    var selectedCells = mutableStateListOf<Pair<String, String>>()
    /**
     * Row and column labels used with selectedCells to build matrix-match responses. The row
     * numbers passed with them are the 1-based positions of rows, so three rows give 1, 2 and 3.
     */
    var rows = ArrayList<String>()
    var columns = ArrayList<String>()

    /**
     * Main screen state. Handlers replace it with copies that flip isLoading or
     * isAdditionalDataLoading, or with a fresh OnlineAssessmentsState on load errors.
     */
    val _onlineAssignmentState = mutableStateOf(OnlineAssessmentsState())
    val onlineAssignmentState: State<OnlineAssessmentsState> = _onlineAssignmentState

    /**
     * Set back to true after every submission attempt, in both sendResponsesToAwsSqs and
     * handleFinishException.
     */
    var isFinishButtonEnable = mutableStateOf(true)
    private var isManualSubmitEnable = mutableStateOf(true)

    /**
     * OnNext copies this state with its first flag set before scoring; the copy is read back
     * through nextLoading.
     */
    private val _isNextLoading = mutableStateOf(OnlineAssessmentsState())
    /**
     * Maps question id to allowed numeric range and is filled by GetNumericalRange. When it has no
     * entry for a numerical question, scoring falls back to an exact match with the first correct
     * answer.
     */
    private var numericalRangeDataMap = HashMap<String, NumericalRangeData>()
    private val nextLoading: State<OnlineAssessmentsState> = _isNextLoading
    private var isNextLoading = mutableStateOf(true)

    val testFinishMode: State<String> get() = _testFinishMode

    /**
     * Creates loader on the first read and returns it from then on. GetVideoSolution's progress
     * posts reach observers only after this getter has been read.
     */
    val videoSolutionLoading: LiveData<Boolean>
        get() {
            if (loader == null) {
                loader = MutableLiveData()
            }
            return loader!!
        }

    /**
     * This is built lazily like videoSolutionLoading, and all callers receive the same instance.
     */
    val videoSolutions: LiveData<OnlineAssessmentsState>
        get() {
            if (onlineAssessmentsStateMutableLiveData == null)
                onlineAssessmentsStateMutableLiveData = MutableLiveData()
            return onlineAssessmentsStateMutableLiveData!!
        }

    /**
     * Options for one question, filtered by this student test. The DAO's LiveData is returned as
     * is.
     */
    fun getQuestionOption(queId: Int): LiveData<List<OptionsEntity>> {
        return testOptionsEntityDao.getQuestionOption(queId, studentTestd)
    }

    /**
     * Synchronous lookup on the caller's thread. Unlike getQuestionOption, it passes no student
     * test id to the DAO.
     */
    fun getQuestionOptionInstantly(queId: Int): List<OptionsEntity> {
        return testOptionsEntityDao.getQuestionOptionInstantly(queId)
    }

    fun getQuestionSolution(queId: Int): LiveData<List<SolutionEntity>> {
        return solutionEntityDao.getQuestionSolution(queId)
    }

    fun getQuestionSubjectDetails(queId: Int): LiveData<TestSubjectsDetailsEntity> {
        return testSubjectsDao.getQuestionSubjectDetails(queId)
    }

    /**
     * Returns an empty LiveData at once and fills it when the query finishes. viewModelScope runs
     * on the main thread, which setting value requires.
     */
    fun getTestSbQuestionNumber(subjectId: Int): LiveData<Int> {
        val data = MutableLiveData<Int>()

        viewModelScope.launch {
            val testId = studentTestd
            data.value = testQuestionsDataDao.getTestSbQuestionNumber(testId, subjectId)
        }
        return data
    }

    /**
     * When the DAO returns null, a new empty MutableLiveData is returned instead; it never emits,
     * so observers see no data. The query methods below use the same fallback.
     */
    fun testsSectionWiseQuestions(subjectId: Int): LiveData<List<SectionsIDData>> {

        val testId = studentTestd
        return testSectionsDao.getTestSectionWIseQuestionAll(
            testId,
            subjectId
        ) ?: MutableLiveData()

    }

    fun testsSectionsQuestions(): LiveData<List<SectionsData>> {
        val testId = studentTestd  // Retrieve testId
        return testSectionsDao.getTestSectionsQuestionAll(testId) ?: MutableLiveData()
    }


    fun testsSectionsSubQuestions(subjectId: Int, sectionId: Int): LiveData<List<QuestionDataEntity>> {
        val testId = studentTestd
        return testQuestionsDataDao.getTestAllQuestionBySubIdBySecId(testId, subjectId, sectionId)
            ?: MutableLiveData()
    }

    fun testsSubjectQuestions(): LiveData<List<TestSubjectsEntity>> {
        val testId = studentTestd
        return testSubjectsDao.getTestSubjects(testId) ?: MutableLiveData()
    }


    fun testQuestions(): LiveData<List<QuestionDataEntity>> {
        val testId = studentTestd
        return testQuestionsDataDao.getTestQuestion(testId) ?: MutableLiveData()
    }

    fun testQuestionNumber(qNo: Int): LiveData<QuestionDataEntity> {

        val testId = studentTestd
        return testQuestionsDataDao.getTestQuestionNumber(testId, qNo) ?: MutableLiveData()
    }

    fun getTestSection(subId: Int): LiveData<List<TestSectionsEntity>> {

        val testId = studentTestd
        return testSectionsDao.getTestSection(testId, subId) ?: MutableLiveData()
    }

    fun getTestAllRespondedQuestionBySubSecId(subId: Int, sectionId: Int): LiveData<Int> {

        val testId = studentTestd
        return testQuestionsDataDao.getTestAllRespondedQuestionBySubSecId(
            testId,
            subId,
            sectionId
        ) ?: MutableLiveData()
    }

    fun getCompulsoryQuestions(subId: Int, secId: Int): LiveData<List<TestSectionsEntity>> {

        val testId = studentTestd
        return testSectionsDao.getCompulsoryQuestions(testId, subId, secId) ?: MutableLiveData()
    }

    fun getOptinalQuestionCount(): LiveData<out Int?> {

        val testId = studentTestd
        return testSectionsDao.getOptionalQuestionsCount(testId) ?: MutableLiveData()
    }

    /**
     * Stored correct answers for one question in this student test. Scoring in OnNext and
     * OnPrevious reads the same answers through getQuestionCorrectAnswerModel instead.
     */
    fun getQuestionCorrectAnswer(queId: Int): LiveData<List<CorrectAnswerEntity>> {
        return correctAnswerEntityDao.getQuestionCorrectAnswer(queId, studentTestd)


    }

    /**
     * Updated answers for one question, filtered by this student test like
     * getQuestionCorrectAnswer. toTest turns one into a CorrectAnswerEntity.
     */
    fun getQuestionUpdatedAnswer(queId: Int): LiveData<List<UpdateAnswerEntity>> {

        return updateAnswerDao.getQuestionUpdatedAnswer(queId, studentTestd)


    }

    fun getSectionsContainsMmcq(questionDataEntityList: List<QuestionDataEntity>) {
        val groupedSections =
            questionDataEntityList.groupBy { it.qid.sectionId }


    }

    /**
     * Central dispatcher for screen events. A branch that changes a question saves a changed copy
     * of the entity first, then posts a SaveQuestion only for online, non-browse attempts, so the
     * local write happens whether or not the server call is made or succeeds. Most work is
     * launched on Dispatchers.IO, so onEvent returns before the writes finish, and two quick
     * events can run side by side.
     */
    fun onEvent(event: OnlineAssessmentsEvents) {
        when (event) {
            is OnlineAssessmentsEvents.OnQuestionVisited -> {
                // Gap since the question was shown, with startTime taken as seconds: shown at
                // 1,000 s and visited at 1,045 s gives 45. startTime must be non-null, or !!
                // throws before anything is saved.
                val endTime = System.currentTimeMillis() / 1000
                val diff = endTime - event.startTime!!
                viewModelScope.launch(Dispatchers.IO) {
                    // Each visit gives both the schedule row and the ongoing attempt the current
                    // time as their attempt start.
                    scheduleTestDao.updateAttemptStartTime(
                        studentTestd, System.currentTimeMillis()
                    )
                    onGoingTestAttemptedDao.updateOngoingTestAttemptStartTime(
                        studentTestd, System.currentTimeMillis()
                    )

                    // The entity is copied, not changed in place. The update writes the new copy,
                    // and the event's object keeps its old values.
                    val questionsData = event.question.copy(
                        isVisited = true,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        attemptedTimeInMilliseconds = System.currentTimeMillis(),
                        questionGap = diff.toInt(),
                        scheduleId = scheduleId.value.toString(),
                        spentTime = event.spentTime,
                    )

                    testQuestionsDataDao.update(questionsData)

                    // isResponse is sent as false here even when the question already holds a
                    // response.
                    val questionPayload = SaveQuestion(
                        markForReview = questionsData.markForReview,
                        response = questionsData.response,
                        testQuestionId = questionsData.qid.queId,
                        studentTestId = studentTestd,
                        isVisited = true,
                        questionGap = diff.toInt(),
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        isResponse = false,
                        scheduleId = scheduleId.value.toString(),
                        spentTime = event.spentTime,
                    )

                    // Offline and browse attempts skip the server save, so the entity update above
                    // is their only record.
                    if (!isTestOffline && !isBrowse.value) {
                    onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(questionPayload)
                    }

                }

            }

            is OnlineAssessmentsEvents.OnPositionChange -> {
                viewModelScope.launch(Dispatchers.IO) {

                }

            }

            is OnlineAssessmentsEvents.SpentTime -> {
                // Spent time is recorded only while the app is in the foreground; ticks that
                // arrive in the background are dropped.
                if (ILApplication.checkIsAppInForeground()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        Log.d(
                            "onSpentTimeCheck",
                            "${
                                onGoingTestAttemptedDao.getSpentTimeForOngoingTest(
                                    studentTestd
                                )
                            }"
                        )
                        // The same value goes to the schedule row, the ongoing-attempt row and,
                        // for online attempts, the server. The server's result is read but not
                        // acted on.
                        scheduleTestDao.updateSpentTimeForScheduleId(
                            studentTestd, event.spentTime
                        )
                        onGoingTestAttemptedDao.updateSpentTimeForOngoingTest(
                            studentTestd, event.spentTime
                        )
                        if (!isTestOffline) {
                            onlineAssessmentsUseCases.testSpentTimeUseCase(
                                studentTestd, event.spentTime
                            ).result
                        }
                    }
                }
            }

            is OnlineAssessmentsEvents.UpdateTimeTaken -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Only the schedule row records time taken; the ongoing attempt is left
                    // unchanged.
                    scheduleTestDao.updateTimeTakenForScheduleId(
                        studentTestd, event.timeTaken
                    )

                }
            }
            is OnlineAssessmentsEvents.OnClearResponse -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Clears the answer and its correctness but keeps markForReview, unlike
                    // OnClearSelection. The clear also counts as one more attempt, so attemptCount
                    // 2 becomes 3.
                    val questionsData =
                        event.question.copy(
                            correct = null,
                            response = null,
                            attemptedTime = "${System.currentTimeMillis() / 1000L}",
                            isVisited = true,
                            attemptCount = (event.question.attemptCount ?: 0)+ 1,
                            updatedTimeInMillis = System.currentTimeMillis(),
                            )

                    testQuestionsDataDao.update(questionsData)

                    val payload = SaveQuestion(
                        markForReview = questionsData.markForReview,
                        studentTestId = studentTestd,
                        testQuestionId = questionsData.qid.queId,
                        response = questionsData.response,
                        spentTime = event.spentTime,
                        isVisited = true,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        scheduleId = scheduleId.value.toString(),
                        questionGap = questionsData.questionGap ?: 0,
                        isResponse = false,
                        updatedTimeInMillis=System.currentTimeMillis(),
                        attemptCount =(event.question.attemptCount ?: 0)+ 1 ,
                    )
                    if (!isTestOffline && !isBrowse.value) {
                        onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(payload)
                    }
                }

            }
            is OnlineAssessmentsEvents.OnClearSelection -> {
                viewModelScope.launch(Dispatchers.IO) {

                    // Clears both the response and the review mark; clearSelection routes here.
                    val questionsData = event.question.copy(
                        markForReview = false, response = null,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        isVisited = true,
                        attemptCount = (event.question.attemptCount ?: 0)+ 1,
                        updatedTimeInMillis = System.currentTimeMillis(),
                    )

                    testQuestionsDataDao.update(questionsData)

                    val payload = SaveQuestion(
                        markForReview = questionsData.markForReview,
                        studentTestId = studentTestd,
                        testQuestionId = questionsData.qid.queId,
                        response = questionsData.response,
                        questionGap = questionsData.questionGap ?: 0,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        isVisited = true,
                        scheduleId = scheduleId.value.toString(),
                        spentTime = event.spentTime,
                        isResponse = false,
                        updatedTimeInMillis=System.currentTimeMillis(),
                        attemptCount = (event.question.attemptCount ?: 0)+ 1
                    )

                    if (!isTestOffline && !isBrowse.value) {
                        onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(payload)
                    }
                }
            }

            is OnlineAssessmentsEvents.OnMarkForReview -> {

                viewModelScope.launch(Dispatchers.IO) {
                    // Update current question
                    val questionsData = event.question.copy(
                        markForReview = true,
                        attemptCount = (event.question.attemptCount ?: 0)+ 1,
                        updatedTimeInMillis = System.currentTimeMillis(),
                    )
                    testQuestionsDataDao.update(questionsData)

                    // isResponse reflects the answer the question already had, since marking for
                    // review leaves the response unchanged.
                    val payload = SaveQuestion(
                        markForReview = questionsData.markForReview,
                        studentTestId = studentTestd,
                        testQuestionId = questionsData.qid.queId,
                        response = questionsData.response,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        isVisited = true,
                        questionGap = questionsData.questionGap ?: 0,
                        scheduleId = scheduleId.value.toString(),
                        spentTime = event.spentTime,
                        isResponse = !event.question.response.isNullOrEmpty(),
                        updatedTimeInMillis = System.currentTimeMillis(),
                        attemptCount = (event.question.attemptCount ?: 0)+ 1
                    )
                    if (!isTestOffline && !isBrowse.value) {
                        onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(payload)
                    }
                }
            }

            is OnlineAssessmentsEvents.OnMarkMcqType -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val questionGap = testQuestionsDataDao.getQuestionGapForQuestionId(studentTestd, event.question.question_id ?: "")
                    // A stored response such as "1, 3" is split on commas and trimmed into ["1",
                    // "3"]. A null or empty response starts from an empty list.
                    val currentResponses = if (!event.question.response.isNullOrEmpty()) {
                        event.question.response!!
                            .split(",")
                            .map { it.trim() }
                            .toMutableList()
                    } else {
                        mutableListOf()
                    }
                    // A checked option is appended, then the list is sorted and joined with ", ",
                    // so checking 2 on "1, 3" gives "1, 2, 3". That is the format the
                    // multiple-correct scoring compares against. Unchecking removes the option,
                    // and removing the last one stores null.
                    val updatedResponseString = if (event.isMcqChecked) {
                        // Add answer
                        currentResponses.add(event.index!!.toString().trim())
                        currentResponses.sorted().joinToString(", ")
                    } else {
                        // Remove answer
                        currentResponses.remove(event.index!!.toString().trim())
                        if (currentResponses.isEmpty()) null else currentResponses.sorted().joinToString(", ")
                    }
                    val updatedQuestionData = event.question.copy(
                        isVisited = true,
                        response = updatedResponseString
                    )
                    // Only isVisited and response change here; attemptCount and the time fields
                    // keep their values, and nothing is sent to the server.
                    testQuestionsDataDao.update(updatedQuestionData)
                    // When the last option is unchecked, the schedule is marked incomplete and the
                    // download unsynced.
                    if (!event.isMcqChecked && currentResponses.isEmpty()) {
                        viewModelScope.launch(Dispatchers.IO) {
                            scheduleTestDao.updateScheduleCompleted(studentTestd, false)
                            testDownloadDao.updateResponseSyncedWithServer(
                                studentTestd, false
                            )
                        }
                    }
                }
            }
            is OnlineAssessmentsEvents.OnFinish -> {
                // Set before any work starts, so the flag is up for the whole finish.
                // sendResponsesToAwsSqs clears it again if the request fails.
                finishExamTriggered = true
                viewModelScope.launch(Dispatchers.IO) {
                    scheduleTestDao.updateAttemptEndTime(studentTestd, System.currentTimeMillis())
                    // Offline and browse attempts finish locally and send no finish request. The
                    // download is marked finished, the schedule complete, and the feedback screen
                    // opens with endTime as the due date.
                    if (isTestOffline || isBrowse.value) {

                        testDownloadDao.updateIsTestFinished(
                            studentTestId = studentTestd, isTestFinished = true
                        )

                        scheduleTestDao.updateScheduleCompleted(
                            studentTestId = studentTestd, scheduleComplete = true
                        )

                        _eventFlow.emit(
                            OnlineAssessmentsUIEvent.Navigate(
                                Screen.FeedbackTestScreen.passParams(
                                    studentTestId = studentTestd.toString(),
                                    testName = testName ?: "",
                                    scheduleId = scheduleId.value.toString(),
                                    testId = testId.toString(),
                                    testDueDate = endTime.toString(),
                                    isFromTimeBound = testCategoryName.value.lowercase() == "time bound",
                                    isFromBrowse = isBrowse.value,
                                    testCategoryName = testCategoryName.value
                                )
                            )
                        )
                    } else {
                        // A timer finish first refreshes studentTestEndTime through
                        // GetUnixTimeStamp, which then submits. Any other mode submits straight
                        // away.
                        if (event.testFinishMode == "timesUp") {
                            onEvent(
                                OnlineAssessmentsEvents.GetUnixTimeStamp(
                                    OfflineTestAttemptUtils.isOnline(ctx), event.testFinishMode
                                )
                            )
                        } else {

                            sendResponsesToAwsSqs(studentTestd, event.testFinishMode)

                        }
                    }
                }
            }

            is OnlineAssessmentsEvents.GetUnixTimeStamp -> {
                // Set on the caller's thread before launching. It is cleared after the time
                // lookup, whatever its outcome, just before submitting.
                _onlineAssignmentState.value = _onlineAssignmentState.value.copy(isAdditionalDataLoading = true)
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // isNetworkAvailable comes from OfflineTestAttemptUtils.isOnline,
                        // evaluated in OnFinish.
                        if (event.isNetworkAvailable) {
                            val result =
                                getUnixTimeStampUseCase().unixTimeStamp?.data?.unixMilliSeconds

                            if (result != null)
                                // The server time arrives in milliseconds. A null result keeps the
                                // previous end time.
                                studentTestEndTime = result


                        } else {
                            // Remaining time is clamped at 0, and the end time is only rewritten
                            // while some time is left. With an end of 10 s and now at 7,000 ms,
                            // the remaining time is 3,000 ms and the end becomes 10,000 ms.
                            val time =
                                (endTime * 1000 - System.currentTimeMillis()).coerceAtLeast(
                                    0
                                )

                            if (time > 0L) {

                                studentTestEndTime = System.currentTimeMillis() + time
                            }


                        }
                    } catch (e: Exception) {
                        // A failed lookup is only printed; the submission below still runs.
                        e.printStackTrace()

                    }

                    _onlineAssignmentState.value =
                        _onlineAssignmentState.value.copy(isAdditionalDataLoading = false)
                    // Submits with the event's from value. A null value becomes an empty mode,
                    // which sendResponsesToAwsSqs treats as a manual submit.
                    sendResponsesToAwsSqs(studentTestd, event.from.orEmpty())
                }
            }

            is OnlineAssessmentsEvents.OnOptionSelected -> {
                // Matrix-match responses are built from selectedCells, rows and columns rather
                // than taken from the event, and an empty selection stores null. Other types use
                // event.response.toString(), so a null value would become the text "null", which
                // the scoring branches check for.
                val response: String?
                if (event.question.questionType=="Matrix-Match Two Column"||event.question.questionType=="Matrix Match Two Columns - One to Many"){
                    response=if (selectedCells.isEmpty()){
                        null
                    }else{
                        convertArraysToResponseString(rows,selectedCells,rows.indices.map { it+1 },columns)
                    }
                }else{
                    response=event.response.toString()
                }
                viewModelScope.launch(Dispatchers.IO) {

                    // Counts as one more attempt and stamps the update time. isVisited keeps its
                    // stored value, while the payload sends true.
                    val updatedQuestion = event.question.copy(
                        response = response,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        attemptCount = (event.question.attemptCount ?: 0)+ 1,
                        updatedTimeInMillis = System.currentTimeMillis(),
                    )

                    testQuestionsDataDao.update(updatedQuestion)

                    val payload = SaveQuestion(
                        markForReview = updatedQuestion.markForReview,
                        studentTestId = studentTestd,
                        testQuestionId = updatedQuestion.qid.queId,
                        response = updatedQuestion.response,
                        isVisited = true,
                        questionGap = updatedQuestion.questionGap ?: 0,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        scheduleId = scheduleId.value.toString(),
                        spentTime = updatedQuestion.spentTime ?: 0,
                        isResponse = !updatedQuestion.response.isNullOrEmpty(),
                        updatedTimeInMillis =  System.currentTimeMillis(),
                        attemptCount = (updatedQuestion.attemptCount ?: 0)
                    )

                    // Offline or browse answers mark the schedule incomplete and the download
                    // unsynced, since this change has not reached the server.
                    if (!isTestOffline && !isBrowse.value) {
                        onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(payload)
                    }
                    else{
                        scheduleTestDao.updateScheduleCompleted(studentTestd, false)
                        testDownloadDao.updateResponseSyncedWithServer(
                            studentTestd, false
                        )
                    }
                }
            }

            is OnlineAssessmentsEvents.OnKeyboardResponseEntered -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Same flow as OnOptionSelected, applied to typed answers and without
                    // matrix-match handling.
                    val updatedQuestion = event.question.copy(
                        response = event.response.toString(),
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        attemptCount = (event.question.attemptCount ?: 0)+ 1,
                        updatedTimeInMillis = System.currentTimeMillis(),
                    )

                    testQuestionsDataDao.update(updatedQuestion)

                    val payload = SaveQuestion(
                        markForReview = updatedQuestion.markForReview,
                        studentTestId = studentTestd,
                        testQuestionId = updatedQuestion.qid.queId,
                        response = updatedQuestion.response,
                        isVisited = true,
                        questionGap = updatedQuestion.questionGap ?: 0,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        scheduleId = scheduleId.value.toString(),
                        spentTime = updatedQuestion.spentTime ?: 0,
                        isResponse = !updatedQuestion.response.isNullOrEmpty(),
                        updatedTimeInMillis= System.currentTimeMillis(),
                        attemptCount = (updatedQuestion.attemptCount ?: 0),
                    )

                    if (!isTestOffline && !isBrowse.value) {
                        onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(payload)
                    }
                    else{
                        scheduleTestDao.updateScheduleCompleted(studentTestd, false)
                        testDownloadDao.updateResponseSyncedWithServer(
                            studentTestd, false
                        )
                    }
                }
            }

            is OnlineAssessmentsEvents.OnNext -> {
                // Gap in seconds since the question opened. The stored gap adds it to the earlier
                // gap, but the payload sends it alone: opened at 500 s and left at 530 s, with a
                // stored gap of 12, gives 42 stored and 30 sent.
                val endTime = System.currentTimeMillis() / 1000
                val diff = endTime - event.startTime!!
                if (event.question.questionType=="Matrix-Match Two Column"|| event.question.questionType=="Matrix Match Two Columns - One to Many"){
                    // For matrix-match questions the selection is rebuilt from the stored response
                    // before scoring, so scoring and the saved response both start from what was
                    // stored.
                    selectedCells = convertResponseToPairTemp(event.question.response ?: "").toMutableStateList()
                }
                var isAnsweredCorrect: Boolean? = null
                // Whether the question's section uses partial marking; read from the section table
                // before scoring.
                var s_marks: Boolean? = false
                isAnswerView.value = false
                isClearPressed.value = false
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The first flag of the state marks the next question as loading
                        _isNextLoading.value = nextLoading.value.copy(true)
                        scheduleTestDao.updateAttemptEndTime(
                            studentTestd, System.currentTimeMillis()
                        )
                        onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(
                            studentTestd, System.currentTimeMillis()
                        )
                        s_marks = testSectionsDao.getPartialMarkingBySection(
                            event.question.qid.sectionId
                        )

                        // Correct answers are sorted as strings, so their joined form ("1, 3")
                        // matches the sorted response format that OnMarkMcqType builds.
                        val model =
                            correctAnswerEntityDao.getQuestionCorrectAnswerModel(event.question.qid.queId)
                        val sortedModel = model.sortedBy { it.correctAnswer }
                        // Marks are worked out below and stored as the question's marks
                        var questionMarks: Int? = 0
                        val posMark = event.question.lmsPostiveMarks
                        val negative = event.question.lmsNegativemarks
                        val marks = DecimalFormat("#.##")
                        marks.roundingMode = RoundingMode.DOWN


                        // With no response or no stored correct answer, correctness stays null and
                        // marks stay 0.
                        if (event.question.response != null && sortedModel.isNotEmpty()) {
                            isAnsweredCorrect =
                                if ((event.question.questionType == "multiple correct mcq" || event.question.sectionContainsMmcq == true)) {
                                    val correctAnswers = mutableListOf<String>() // Correct answers
                                    val unansweredMarking =
                                        mutableListOf<String>() // Options that are not correct answers
                                    val userResponses =
                                        mutableListOf<String>() // User responses

                                    // Populate correct answers
                                    sortedModel.forEach { element ->
                                        element.correctAnswer?.let {
                                            correctAnswers.add(it)
                                        }
                                    }

                                    // Populate unanswered marking options
                                    if (!correctAnswers.contains("1")) unansweredMarking.add("1")
                                    if (!correctAnswers.contains("2")) unansweredMarking.add("2")
                                    if (!correctAnswers.contains("3")) unansweredMarking.add("3")
                                    if (!correctAnswers.contains("4")) unansweredMarking.add("4")

                                    // Parse user responses
                                    if (event.question.response!!.length == 1) {
                                        // Case for a single-character response like "1"
                                        userResponses.add(event.question.response!!)
                                    } else {
                                        // Normal split-based parsing for multiple entries
                                        event.question.response!!.split(", ").forEach {
                                            userResponses.add(it)
                                        }
                                    }

                                    // Worked case: correct answers "1" and "3" give
                                    // sortedCorrectAnswers "1, 3" and unansweredMarking ["2",
                                    // "4"].
                                    val sortedCorrectAnswers =
                                        TextUtils.join(", ", correctAnswers)// Entire correct answer as a single string

                                    // Determine marking criteria
                                    if (s_marks == true) {
                                        // Partial marking. A response as long as the full answer
                                        // is either exactly that answer (full marks) or wrong
                                        // (negative marks), so "2, 3" against "1, 3" is wrong.
                                        if (sortedCorrectAnswers.length == event.question.response!!.length) {
                                            if (sortedCorrectAnswers == event.question.response) {
                                                questionMarks = posMark?.toInt()
                                                true
                                            } else {
                                                questionMarks = -(negative?.toInt() ?: 0)
                                                false
                                            }


                                        } else if (event.question.response!!.length > 1) {
                                            // A longer response is wrong as soon as one of its
                                            // chunks is outside the correct answers.
                                            // return@forEach only moves on to the next chunk, so
                                            // the result is the same whichever chunk matches.
                                            var isMarkingChecked: Boolean? = null

                                            // Check user responses against unanswered marking options
                                            event.question.response!!.split(", ")
                                                .forEach { chunk ->
                                                    if (unansweredMarking.contains(chunk)) {
                                                        isMarkingChecked = false
                                                        return@forEach
                                                    }
                                                }

                                            // Any option outside the correct answers makes the response wrong,
                                            // otherwise two or three options get partial credit
                                            if (isMarkingChecked == false) {
                                                questionMarks = -(negative?.toInt() ?: 0)
                                                false
                                            } else {
                                                when (userResponses.size) {
                                                    2 -> {
                                                        // Two correct options out of a longer answer: a
                                                        // positive mark of 4 gives 2, and any positive mark
                                                        // of 2 or less gives 0.
                                                        questionMarks = if (posMark!!.toInt() <= 2) 0 else posMark.toInt() - 2
                                                        true
                                                    }
                                                    3 -> {
                                                        // Three correct options: a positive mark of 4 gives
                                                        // 3, and 1 or less gives 0.
                                                        questionMarks = if (posMark!!.toInt() <= 1) 0 else posMark.toInt() - 1
                                                        true
                                                    }
                                                    else -> null
                                                }
                                            }

                                        } else if (event.question.response!!.length == 1) {
                                            // One option: outside the answer it scores the
                                            // negative mark; inside it, the positive mark minus 3,
                                            // so 4 gives 1 and 3 or less gives 0. Anything else,
                                            // such as "5", leaves correctness null.
                                            if (unansweredMarking.contains(event.question.response)) {
                                                questionMarks = -(negative?.toInt() ?: 0)
                                                false // Incorrect response
                                            } else if (correctAnswers.contains(event.question.response)) {
                                                questionMarks = if (posMark!!.toInt() <= 3) 0 else posMark.toInt() - 3
                                                true // Correct response
                                            } else {
                                                null // No valid response
                                            }
                                        } else {
                                            null // Response length is invalid
                                        }
                                    } else {
                                        // Normal marking: Compare sorted responses with correct answer
                                        if (sortedCorrectAnswers == event.question.response) {
                                            questionMarks = posMark?.toInt()
                                            true
                                        } else {
                                            questionMarks = -(negative?.toInt() ?: 0)
                                            false
                                        }
                                    }

                                } else {
                                    when (event.question.questionType) {
                                        "numerical value question" -> {

                                            // A numerical answer with a stored range passes when
                                            // it is at least minRange and at most maxRange, ends
                                            // included: 4.5 passes for 4.0 to 5.0.
                                            if (numericalRangeDataMap.isNotEmpty() && numericalRangeDataMap.containsKey(
                                                    event.question.question_id
                                                )
                                            ) {
                                                val max =
                                                    numericalRangeDataMap[event.question.question_id]?.minRange
                                                val min =
                                                    numericalRangeDataMap[event.question.question_id]?.maxRange

                                                if (!event.question.response.isNullOrEmpty() && event.question.response != "null") {
                                                    event.question.response!!.toDouble() >= max!! && event.question.response!!.toDouble() <= min!!
                                                } else {
                                                    false
                                                }

                                            } else {
                                                // Without a range, the response must equal the first
                                                // correct answer numerically, so "2.50" matches
                                                // "2.5".
                                                if (event.question.response != null && event.question.response?.isNotEmpty() == true && event.question.response != "null") {
                                                    event.question.response!!.toDouble() == sortedModel[0].correctAnswer?.toDouble()
                                                } else {
                                                    false
                                                }
                                            }
                                        }

                                        "Matrix-Match Two Column", "Matrix Match Two Columns - One to Many" -> {
                                            // The current selection becomes a response string, is
                                            // split on "~`" into parts, and is compared by
                                            // matchArrays with the correct answers in string
                                            // order.
                                            val userResponse =
                                                convertArraysToResponseString(
                                                    rows,
                                                    selectedCells,
                                                    rows.indices.map { it + 1 },
                                                    columns
                                                ).split("~`") as ArrayList<String>
                                            val correctAnswers =
                                                sortedModel.sortedBy { it.correctAnswer }.map { it.correctAnswer.toString() }
                                            matchArrays(
                                                ArrayList(correctAnswers), userResponse
                                            )
                                        }

                                        else -> {
                                            // Any other question type compares the response
                                            // numerically with the first correct answer.
                                            if (event.question.response != null && event.question.response?.isNotEmpty() == true && event.question.response != "null") {
                                                event.question.response!!.toDouble() == sortedModel[0].correctAnswer?.toDouble()
                                            } else {
                                                false
                                            }
                                        }
                                    }
                                }
                        }

                        // The saved copy carries the correctness, the accumulated gap, the event's
                        // spent time and one more attempt.
                        val updatedQuestion = event.question.copy(
                            correct = isAnsweredCorrect,
                            attemptedTime = "${System.currentTimeMillis() / 1000L}",
                            isVisited = true,
                            questionGap = diff.toInt() + (event.question.questionGap ?: 0),
                            response = if (event.question.questionType == "Matrix-Match Two Column" || event.question.questionType=="Matrix Match Two Columns - One to Many") convertArraysToResponseString(
                                rows,
                                selectedCells,
                                rows.indices.map { it + 1 },
                                columns
                            ) else {
                                event.question.response
                            },
                            scheduleId = scheduleId.value.toString(),
                            spentTime = event.spentTime,
                            attemptCount = (event.question.attemptCount ?: 0) + 1,
                            updatedTimeInMillis = System.currentTimeMillis(),
                            )

                        // Outside partial-marked multiple-correct questions, the mark is replaced
                        // by the question's own lmsPostiveMarks or lmsNegativemarks, taken as
                        // stored. A null correctness keeps the computed value.
                        if (!((event.question.questionType == "multiple correct mcq" || event.question.sectionContainsMmcq == true) && s_marks == true)) {
                            if (isAnsweredCorrect == true) {
                                updatedQuestion.lmsPostiveMarks?.let { questionMarks = it.toInt() }
                            } else if (isAnsweredCorrect != null) {
                                updatedQuestion.lmsNegativemarks?.let { questionMarks = it.toInt() }
                            }
                        }

                        // Marks go only into the local row; the payload below carries none.
                        testQuestionsDataDao.update(updatedQuestion.copy(marks = questionMarks?.toDouble()))

                        // isResponse is false for a null or blank response.
                        val payload = SaveQuestion(
                            markForReview = updatedQuestion.markForReview,
                            response = updatedQuestion.response,
                            testQuestionId = updatedQuestion.qid.queId,
                            studentTestId = studentTestd,
                            isVisited = true,
                            questionGap = diff.toInt(),
                            attemptedTime = "${System.currentTimeMillis() / 1000L}",
                            isResponse = !updatedQuestion.response.isNullOrBlank() && updatedQuestion.response != "",
                            scheduleId = scheduleId.value.toString(),
                            spentTime = event.spentTime,
                            attemptCount=  (event.question.attemptCount ?: 0) + 1,
                            updatedTimeInMillis=  System.currentTimeMillis()
                        )

                        // Success only clears isPausedClick. Failure sends a
                        // question_submitted_failed event with the network type and error code
                        // added to the event's attribute map. The answer is not sent again.
                        if (!isTestOffline && !isBrowse.value) {
                            val response =
                                onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(
                                    payload,
                                )
                            when (response.result) {
                                is Resource.Success -> {
                                    Log.d("nextSuccessResponse", "${event.question}")
                                    isPausedClick.value = false
                                }

                                is Resource.Error -> {
                                    event.webEngageEventAttrs["network_type"] =
                                        event.networkCapabilities ?: ""
                                    event.webEngageEventAttrs["submit_error_response_code"] =
                                        response.result.errorResponseCode.toString()
                                    ILApplication.sendWEEvents(
                                        "question_submitted_failed",
                                        event.webEngageEventAttrs
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure anywhere above, a scoring parse error included, is logged on
                        // the main thread; steps after the failing one are skipped.
                        withContext(Dispatchers.Main) {
                            Log.d("databaseException", "${e.message}")

                        }

                    }
                }
            }

            is OnlineAssessmentsEvents.OnAnswerView -> {
                isAnswerView.value = event.isQuestionSubmitted

            }

            is OnlineAssessmentsEvents.LastQuestion -> {
                // The test is finished from its last question, as a pause click tags "pause_click".
                finishButtonSource = Constants.LAST_QUESTION_SKIP_OR_SUBMIT_CLICK
            }

            is OnlineAssessmentsEvents.OnSkip -> {
                // Skipping overwrites the stored gap with this visit's gap instead of adding to
                // it, clears the review mark and keeps any response.
                val endTime = System.currentTimeMillis() / 1000
                val diff = endTime - event.startTime!!
                isClearPressed.value = false
                viewModelScope.launch(Dispatchers.IO) {
                    val updatedQuestion = event.question.copy(
                        questionGap = diff.toInt(),
                        isVisited = true,
                        markForReview = false,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        attemptCount = (event.question.attemptCount ?: 0)+ 1,
                        updatedTimeInMillis = System.currentTimeMillis(),
                    )

                    testQuestionsDataDao.update(updatedQuestion)

                    // attemptCount is the count already raised on the stored copy, so the payload
                    // and the row agree.
                    val payload = SaveQuestion(
                        questionGap = diff.toInt(),
                        spentTime = event.spentTime,
                        response = updatedQuestion.response,
                        testQuestionId = updatedQuestion.qid.queId,
                        studentTestId = studentTestd,
                        markForReview = updatedQuestion.markForReview,
                        scheduleId = scheduleId.value.toString(),
                        isVisited = true,
                        attemptedTime = "${System.currentTimeMillis() / 1000L}",
                        updatedTimeInMillis= System.currentTimeMillis(),
                        attemptCount= (updatedQuestion.attemptCount ?: 0),
                        isResponse= !updatedQuestion.response.isNullOrEmpty()
                    )

                    if (!isTestOffline && !isBrowse.value) {
                        onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(payload)
                    }
                }
            }

            is OnlineAssessmentsEvents.OnPrevious -> {
                // Same scoring and saving as OnNext, except that isAnswerView and the next-loading
                // state are left alone and only failed server saves are acted on.
                val endTime = System.currentTimeMillis() / 1000
                val diff = endTime - event.startTime!!

                if (event.question.questionType=="Matrix-Match Two Column"|| event.question.questionType=="Matrix Match Two Columns - One to Many"){
                    selectedCells = convertResponseToPairTemp(event.question.response ?: "").toMutableStateList()
                }
                var isAnsweredCorrect: Boolean? = null
                var s_marks: Boolean? = false
                isClearPressed.value = false

                viewModelScope.launch(Dispatchers.IO) {

                    try {
                        scheduleTestDao.updateAttemptEndTime(
                            studentTestd, System.currentTimeMillis()
                        )
                        onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(
                            studentTestd, System.currentTimeMillis()
                        )
                        s_marks = testSectionsDao.getPartialMarkingBySection(
                            event.question.qid.sectionId
                        )

                        val correctAnswer =
                            correctAnswerEntityDao.getQuestionCorrectAnswerModel(event.question.qid.queId)
                        val sortedCorrectAnswers = correctAnswer.sortedBy { it.correctAnswer }
                        // Marks are worked out below and stored as the question's marks
                        var questionMarks: Int? = 0
                        val posMark = event.question.lmsPostiveMarks
                        val negative = event.question.lmsNegativemarks
                        val marks = DecimalFormat("#.##")
                        marks.roundingMode = RoundingMode.DOWN

                        if (event.question.response != null && sortedCorrectAnswers.isNotEmpty()) {

                            isAnsweredCorrect =
                                if ((event.question.questionType == "multiple correct mcq" || event.question.sectionContainsMmcq == true)) {
                                    val correctAnswers = mutableListOf<String>() // Correct answers
                                    val unansweredMarking =
                                        mutableListOf<String>() // Options that are not correct answers
                                    val userResponses =
                                        mutableListOf<String>() // User responses

                                    // Populate correct answers
                                    sortedCorrectAnswers.forEach { element ->
                                        element.correctAnswer?.let {
                                            correctAnswers.add(it)
                                        }
                                    }

                                    // Populate unanswered marking options
                                    if (!correctAnswers.contains("1")) unansweredMarking.add("1")
                                    if (!correctAnswers.contains("2")) unansweredMarking.add("2")
                                    if (!correctAnswers.contains("3")) unansweredMarking.add("3")
                                    if (!correctAnswers.contains("4")) unansweredMarking.add("4")

                                    // Parse user responses
                                    if (event.question.response!!.length == 1) {
                                        // Case for a single-character response like "1"
                                        userResponses.add(event.question.response!!)
                                    } else {
                                        // Normal split-based parsing for multiple entries
                                        event.question.response!!.split(", ").forEach {
                                            userResponses.add(it)
                                        }
                                    }

                                    val sortedCorrectAnswers =
                                        TextUtils.join(", ", correctAnswers)// Entire correct answer as a single string

                                    // Determine marking criteria
                                    if (s_marks == true) {
                                        if (sortedCorrectAnswers.length == event.question.response!!.length) {
                                            if (sortedCorrectAnswers == event.question.response) {
                                                questionMarks = posMark?.toInt()
                                                true
                                            } else {
                                                questionMarks = -(negative?.toInt() ?: 0)
                                                false
                                            }


                                        } else if (event.question.response!!.length > 1) {
                                            // With correct answers "1, 2, 3, 4", no option lies
                                            // outside the answer, so "1, 2" earns the positive
                                            // mark minus 2 and "1, 2, 3" earns it minus 1.
                                            var isMarkingChecked: Boolean? = null

                                            // Check user responses against unanswered marking options
                                            event.question.response!!.split(", ")
                                                .forEach { chunk ->
                                                    if (unansweredMarking.contains(chunk)) {
                                                        isMarkingChecked = false
                                                        return@forEach
                                                    }
                                                }

                                            // Any option outside the correct answers makes the response wrong,
                                            // otherwise two or three options get partial credit
                                            if (isMarkingChecked == false) {
                                                questionMarks = -(negative?.toInt() ?: 0)
                                                false
                                            } else {
                                                when (userResponses.size) {
                                                    2 -> {
                                                        questionMarks = if (posMark!!.toInt() <= 2) 0 else posMark.toInt() - 2
                                                        true
                                                    }
                                                    3 -> {
                                                        questionMarks = if (posMark!!.toInt() <= 1) 0 else posMark.toInt() - 1
                                                        true
                                                    }
                                                    else -> null
                                                }
                                            }

                                        } else if (event.question.response!!.length == 1) {
                                            // With a single correct answer such as "2", a response
                                            // "2" is as long as the answer and takes the first
                                            // branch with full marks. This branch is reached only
                                            // when one option is checked against a longer answer.
                                            if (unansweredMarking.contains(event.question.response)) {
                                                questionMarks = -(negative?.toInt() ?: 0)
                                                false // Incorrect response
                                            } else if (correctAnswers.contains(event.question.response)) {
                                                questionMarks = if (posMark!!.toInt() <= 3) 0 else posMark.toInt() - 3
                                                true // Correct response
                                            } else {
                                                null // No valid response
                                            }
                                        } else {
                                            null // Response length is invalid
                                        }
                                    } else {
                                        // Normal marking: Compare sorted responses with correct answer
                                        if (sortedCorrectAnswers == event.question.response) {
                                            questionMarks = posMark?.toInt()
                                            true
                                        } else {
                                            questionMarks = -(negative?.toInt() ?: 0)
                                            false
                                        }
                                    }
                                } else {
                                    when (event.question.questionType) {
                                        "numerical value question" -> {
                                            // Same inclusive range test as OnNext: 5.0 passes for
                                            // 4.0 to 5.0 and 5.01 does not.
                                            if (numericalRangeDataMap.isNotEmpty() && numericalRangeDataMap.containsKey(
                                                    event.question.question_id
                                                )
                                            ) {
                                                val min =
                                                    numericalRangeDataMap[event.question.question_id]?.minRange
                                                val max =
                                                    numericalRangeDataMap[event.question.question_id]?.maxRange

                                                if (!event.question.response.isNullOrEmpty() && event.question.response != "null") {
                                                    event.question.response!!.toDouble() >= min!! && event.question.response!!.toDouble() <= max!!

                                                } else {
                                                    false
                                                }

                                            } else {
                                                if (event.question.response != null && event.question.response?.isNotEmpty() == true && event.question.response != "null") {
                                                    event.question.response!!.toDouble() == sortedCorrectAnswers[0].correctAnswer?.toDouble()
                                                } else {
                                                    false
                                                }
                                            }
                                        }

                                        "Matrix-Match Two Column", "Matrix Match Two Columns - One to Many" -> {
                                            val userResponse =
                                                convertArraysToResponseString(
                                                    rows,
                                                    selectedCells,
                                                    rows.indices.map { it + 1 },
                                                    columns
                                                ).split("~`") as ArrayList<String>
                                            val correctAnswers =
                                                sortedCorrectAnswers.sortedBy { it.correctAnswer }.map { it.correctAnswer.toString() }
                                            matchArrays(
                                                ArrayList(correctAnswers), userResponse
                                            )
                                        }

                                        else -> {
                                            if (event.question.response != null && event.question.response?.isNotEmpty() == true && event.question.response != "null") {
                                                event.question.response!!.toDouble() == sortedCorrectAnswers[0].correctAnswer?.toDouble()
                                            } else {
                                                false
                                            }
                                        }
                                    }
                                }

                        }


                        val updatedQuestion = event.question.copy(
                            correct = isAnsweredCorrect,
                            response = if (event.question.questionType == "Matrix-Match Two Column" || event.question.questionType=="Matrix Match Two Columns - One to Many") convertArraysToResponseString(
                                rows,
                                selectedCells,
                                rows.indices.map { it + 1 },
                                columns
                            ) else {
                                event.question.response
                            },
                            isVisited = true,
                            scheduleId = scheduleId.value.toString(),
                            spentTime = event.spentTime,
                            attemptedTime = "${System.currentTimeMillis() / 1000L}",
                            questionGap = diff.toInt() + (event.question.questionGap ?: 0),
                            attemptCount = (event.question.attemptCount ?: 0) + 1,
                            updatedTimeInMillis = System.currentTimeMillis(),
                            )
                        Log.d("AfterquestionId", "${updatedQuestion.question_id ?: ""}")

                        if (!((event.question.questionType == "multiple correct mcq" || event.question.sectionContainsMmcq == true) && s_marks == true)) {
                            if (isAnsweredCorrect == true) {
                                updatedQuestion.lmsPostiveMarks?.let { questionMarks = it.toInt() }
                            } else if (isAnsweredCorrect != null) {
                                updatedQuestion.lmsNegativemarks?.let { questionMarks = it.toInt() }
                            }
                        }

                        testQuestionsDataDao.update(updatedQuestion.copy(marks = questionMarks?.toDouble()))

                        val payload = SaveQuestion(
                            markForReview = updatedQuestion.markForReview,
                            response = updatedQuestion.response,
                            testQuestionId = updatedQuestion.qid.queId,
                            studentTestId = studentTestd,
                            isVisited = true,
                            attemptedTime = "${System.currentTimeMillis() / 1000L}",
                            questionGap = diff.toInt(),
                            isResponse = updatedQuestion.response != null && !updatedQuestion.response.isNullOrBlank() && updatedQuestion.response != "",
                            scheduleId = scheduleId.value.toString(),
                            spentTime = event.spentTime,
                            attemptCount=  (event.question.attemptCount ?: 0) + 1,
                            updatedTimeInMillis=  System.currentTimeMillis()
                        )

                        if (!isTestOffline && !isBrowse.value) {
                            val response =
                                onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(
                                    payload
                                )
                            // Only failures are acted on here, with the same
                            // question_submitted_failed event as OnNext and an empty code when
                            // none is given.
                            if (response.result is Resource.Error) {
                                Log.d("failedResponse", "${event.question}")
                                event.webEngageEventAttrs["network_type"] =
                                    event.networkCapabilities ?: ""
                                event.webEngageEventAttrs["submit_error_response_code"] =
                                    response.result?.errorResponseCode?.toString() ?: ""
                                ILApplication.sendWEEvents(
                                    "question_submitted_failed",
                                    event.webEngageEventAttrs
                                )
                            }
                        }

                    } catch (e: Exception) {
                        // Failures are logged on the IO thread here, where OnNext switches to the
                        // main thread first.
                        Log.d("databaseException", "${e.message}")

                    }

                }
            }


            is OnlineAssessmentsEvents.GetOnlineAssessments -> {
                // Loading is flagged on the caller's thread; the rest runs on Dispatchers.IO.
                _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                    isLoading = true
                )
                viewModelScope.launch(Dispatchers.IO) {
                    // async followed at once by await runs the lookup in sequence. It records
                    // whether a download record exists for this student test.
                    val isTestDataAvailableDeferredResult =
                        async { testDownloadDao.getDownloadDataByStudentTestId(studentTestd) != null }.await()
                    // Offline tests read the end time from the schedule table. Online tests read
                    // it from the ongoing-attempt table, with 0 when it is absent. Both recompute
                    // it once the test loads.
                    if (isTestOffline) {
                        studentTestEndTime = scheduleTestDao.getStudentTestEndTime(
                            studentTestId = studentTestd
                        )
                    } else {
                        studentTestEndTime = onGoingTestAttemptedDao.getStudentTestEndTime(
                            studentTestId = studentTestd
                        ) ?: 0L
                    }

                    _isTestDataAvailable.value = isTestDataAvailableDeferredResult

                    // Browse sessions do not raise the schedule's attempt count, but every load
                    // raises the download's attempt count.
                    if (!isBrowse.value) {
                        scheduleTestDao.updateAttemptCount(studentTestd)
                    }
                    testDownloadDao.updateTestDownloadsAttemptCount(studentTestd)

                    // Online attempts fetch the paper and set the end time from the first
                    // schedule's duration in seconds, or 0 when it is missing. Offline attempts
                    // use the duration argument in minutes.
                    if (!isTestOffline) {
                        onlineAssessmentsUseCases.getOnlineAssignmentUsecase.invoke(
                            studentTestId = studentTestd
                        ).result.let {
                            when (it) {
                                is Resource.Success -> {
                                    calculateStudentTestEndTime(
                                        isTestOffline,
                                        it.data?.scheduleTest?.get(0)?.duration ?: 0,
                                        event.apiRequestTimeStamp
                                    )
                                    _isTestDataAvailable.value = isTestDataAvailableDeferredResult
                                    _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                                        isLoading = false,
                                        questionsResponse = it.data
                                    )

                                }

                                is Resource.Error -> {
                                    // The snackbar is emitted before the state is reset.
                                    _eventFlow.emit(
                                        OnlineAssessmentsUIEvent.ShowSnackbar(
                                            it.uiText ?: UiText.unknownError()
                                        )
                                    )
                                    // On error the whole state is replaced, which also drops
                                    // fields such as the numerical range result.
                                    _onlineAssignmentState.value =
                                        OnlineAssessmentsState(isLoading = false)
                                }

                                else -> {

                                }
                            }

                        }
                    } else {
                        // The attempt's end time, from the schedule's duration (minutes), as the
                        // online branch works it out from the paper's (seconds)
                        calculateStudentTestEndTime(isTestOffline, scheduleDurationFromNavArguments.value * 60, event.apiRequestTimeStamp)
                        // The last visited question number is saved as lastVisitedQuestion in
                        // shared preferences. The DAO must return a row here, or !! throws.
                        val lastCompletedSlide = async {
                            testQuestionsDataDao.getLastVisitedQuestionForOfflineAttempt(
                                studentTestId = studentTestd
                            )
                        }.await()
                        sharedPreferences.edit().apply {
                            putInt(
                                "lastVisitedQuestion", lastCompletedSlide!!.qNo
                            )
                            commit()
                            apply()
                        }
                        _onlineAssignmentState.value =
                            _onlineAssignmentState.value.copy(
                                isLoading = false
                            )
                    }

                }
            }

            is OnlineAssessmentsEvents.GetOnlineAssessmentsAnalysis -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Sets isLoading, then either fetches the analysis or skips it, and always
                    // ends by clearing isLoading.
                    _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                        isLoading = true
                    )
                    testDownloadDao.getDownloadDataByStudentTestId(studentTestId = studentTestd)
                        .also {
                            downloadedTest = it
                            // With no download record, the analysis is requested straight from the
                            // server.
                            if (downloadedTest == null) {
                                _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                                    isLoading = true
                                )
                                val response =
                                    onlineAssessmentsUseCases.getOnlineAssessmentsAnalysisUsecase.invoke(
                                        studentTestId = studentTestd
                                    )
                                when (response.result) {
                                    is Resource.Success -> {
                                        _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                                            isLoading = false,
                                            questionsResponse = response.result.data
                                        )
                                    }

                                    is Resource.Error -> {
                                        _eventFlow.emit(
                                            OnlineAssessmentsUIEvent.ShowSnackbar(
                                                response.result.uiText ?: UiText.unknownError()
                                            )
                                        )
                                        _onlineAssignmentState.value =
                                            OnlineAssessmentsState(isLoading = false)
                                    }

                                    else -> {

                                    }
                                }
                            } else {
                                // A synced offline attempt, an ONLINE attempt, or one with no
                                // attempt concern fetches the analysis. An unsynced offline
                                // attempt skips the request and only has loading cleared.
                                downloadedTest?.let {
                                    // Offline attempts that are not synced yet have no analysis on the server
                                    if (!it.userTestAttemptConcern.isNullOrEmpty() && it.userTestAttemptConcern != "ONLINE" && it.isTestResponsesSyncedWithServer != true) {
                                        return@let
                                    }

                                    _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                                        isLoading = true
                                    )
                                    val response =
                                        onlineAssessmentsUseCases.getOnlineAssessmentsAnalysisUsecase.invoke(
                                            studentTestId = studentTestd
                                        )
                                    when (response.result) {
                                        is Resource.Success -> {
                                            _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                                                isLoading = false,
                                                questionsResponse = response.result.data
                                            )
                                        }

                                        is Resource.Error -> {
                                            _eventFlow.emit(
                                                OnlineAssessmentsUIEvent.ShowSnackbar(
                                                    response.result.uiText ?: UiText.unknownError()
                                                )
                                            )
                                            _onlineAssignmentState.value =
                                                OnlineAssessmentsState(isLoading = false)
                                        }

                                        else -> {

                                        }
                                    }
                                }
                            }

                        }
                    // Runs after both paths, including the early return, so loading always ends
                    // false.
                    _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                        isLoading = false
                    )
                }
            }

            is OnlineAssessmentsEvents.GetNumericalRange -> {
                // Offline ranges come from the numerical_data preference: JSON mapping schedule id
                // strings to lists of ranges. Only this schedule's list is loaded, and an entry
                // overwrites any earlier entry with the same questionId. Parse errors are ignored,
                // and the map stays as it was.
                if (isTestOffline) {
                    try {
                        val numericalRangeData =
                            sharedPreferences.getString("numerical_data", "") ?: " "
                        if (numericalRangeData.isNotEmpty()) {
                            val hashMap: HashMap<String, List<NumericalRangeData>> =
                                Gson().fromJson<HashMap<String, List<NumericalRangeData>>>(
                                    numericalRangeData,
                                    object : TypeToken<HashMap<String, List<NumericalRangeData>>>() {}.type
                                )
                            if (hashMap.isNotEmpty() && hashMap.containsKey(scheduleId.value.toString())) {
                                if (!hashMap[scheduleId.value.toString()].isNullOrEmpty()) {
                                    hashMap[scheduleId.value.toString()]!!.forEach {
                                        numericalRangeDataMap[it.questionId] = it
                                        Log.d("numericalRangeDataMap", "logged")
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // Online ranges load on viewModelScope's main dispatcher. The result is kept
                    // in the state and, when its status is true, copied into
                    // numericalRangeDataMap.
                    viewModelScope.launch {
                        _onlineAssignmentState.value =
                            onlineAssignmentState.value.copy(isAdditionalDataLoading = true)
                        try {
                            // The Int is turned to text and back, so a schedule id of -1 is
                            // requested as -1.
                            val result = provideNumericalRangeUseCase.invoke(
                                scheduleId.value.toString().toInt()
                            )
                            _onlineAssignmentState.value =
                                onlineAssignmentState.value.copy(
                                    isAdditionalDataLoading = false, result = result
                                )

                            if (result.status && result.data.isNotEmpty()) {
                                result.data.forEach { numericalRangeData ->
                                    numericalRangeDataMap[numericalRangeData.questionId] =
                                        numericalRangeData
                                }

                            }
                        } catch (e: Exception) {
                        }
                    }
                }

            }

            is OnlineAssessmentsEvents.GetVideoSolution -> {
                // Progress and results reach observers only if videoSolutionLoading and
                // videoSolutions were read earlier, since both backing fields are created lazily
                // and posted to with safe calls.
                viewModelScope.launch {
                    loader?.postValue(true)
                    val videoSolutionResult =
                        videoSolutionsUsecase.invoke(_userId, event.videoId)

                    when (videoSolutionResult.getVideoSolutionResult) {
                        is Resource.Success -> {
                            loader?.postValue(false)
                            // A success with no data keeps the previous video solution data.
                            _onlineAssignmentState.value = _onlineAssignmentState.value.copy(
                                videoSolutionData = videoSolutionResult.getVideoSolutionResult.data ?: _onlineAssignmentState.value.videoSolutionData
                            )

                            onlineAssessmentsStateMutableLiveData?.postValue(_onlineAssignmentState.value)
                        }

                        is Resource.Error -> {
                            loader?.postValue(false)
                            _eventFlow.emit(
                                OnlineAssessmentsUIEvent.ShowSnackbar(
                                    videoSolutionResult.getVideoSolutionResult.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            // A failure emits a snackbar followed by a separate Error event.
                            _eventFlow.emit(OnlineAssessmentsUIEvent.Error)

                        }

                        else -> {

                        }
                    }

                }
            }
            else -> {}
        }
    }

    //    Instance methods
    fun getTestAttemptConsent() {
        // Entry point for loading a test, and it must run before the other handlers so
        // isTestOffline is set correctly. It reads the end time from the schedule row, resolves
        // the attempt type through userAttemptConcern, and then fires GetOnlineAssessments itself.
        _onlineAssignmentState.value = _onlineAssignmentState.value.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            studentTestEndTime = scheduleTestDao.getStudentTestEndTime(studentTestId = studentTestd)
            val attemptTypeAsync = async {
                userAttemptConcern(this@OnlineAssessmentsViewmodel)
            }
            this@OnlineAssessmentsViewmodel.attemptType = attemptTypeAsync.await()
            // Any non-empty attempt type other than "ONLINE" makes the attempt offline.
            isTestOffline = !(this@OnlineAssessmentsViewmodel.attemptType.isNullOrEmpty() || this@OnlineAssessmentsViewmodel.attemptType.equals(
                "ONLINE"
            ))
            // The current time makes each apiRequestTimeStamp value distinct from the previous request's.
            onEvent(OnlineAssessmentsEvents.GetOnlineAssessments(apiRequestTimeStamp = System.currentTimeMillis()))
        }
    }

    /**
     * Builds and sends the finish request for the whole attempt. Every stored question becomes a
     * Questions entry, but only visited ones go into the payload. Success clears the local attempt
     * and opens feedback; failure re-enables finishing and hands over to handleFinishException.
     * OnFinish calls it for manual finishes and GetUnixTimeStamp for timer finishes.
     */
    suspend fun sendResponsesToAwsSqs(studentTestId: Int, testFinishMode: String) {
        val ongoingPromise = onGoingTestAttemptedDao.getOnGoingTestAttemptById(studentTestId)
        val offlineTestAnswers = mutableListOf<Questions>()
        // The response flag of each entry is true only for a non-blank response. Missing gaps,
        // times and counts become 0 or "0".
        testQuestionsDataDao.getTestQuestionByStudentTestId(studentTestId).forEach {
            offlineTestAnswers.add(
                Questions(
                    null,
                    it.clearResponse == true,
                    it.markForReview == true,
                    it.response,
                    it.qid.queId,
                    studentTestId,
                    !(it.response.isNullOrBlank() || it.response == ""),
                    it.isVisited == true,
                    it.questionGap ?: 0,
                    scheduleId.value,
                    it.attemptedTime ?: "0",
                    null,
                    it.attemptCount ?: 0,
                    it.updatedTimeInMillis ?: 0
                )
            )
        }

        // The earliest visited attemptedTime is chosen by string comparison, which follows numeric
        // order for second counts of equal length: "1650" comes before "1700".
        val startTime = offlineTestAnswers.filter { it.isVisited == true }
        val firstResponseAt = startTime.minByOrNull { it.attemptedTime ?: "0" }?.attemptedTime ?: "0"


        val convFirstResponseStartTimeMS = firstResponseAt.toLong().times(1000)
        // The start time is the ongoing attempt's attemptStartTime in milliseconds, or else the
        // first response time in seconds times 1000. Either way it is sent in seconds: 1,650,000
        // ms is sent as "1650".
        var convStartTimeMS = ongoingPromise?.attemptStartTime ?: convFirstResponseStartTimeMS;
        val psStartTime = convStartTimeMS.div(1000).toString()
        // The end time is the ongoing attempt's attemptEndTime in seconds, or "0" when there is no
        // such row.
        val psEndTime =
            ((ongoingPromise?.attemptEndTime ?: 0).toLong()).div(1000).toString()
        val psCompletionState = ongoingPromise?.duration ?: 0


        // Only the mode "timesUp" makes this a TIMER_AUTO_SUBMIT; any other mode, empty included,
        // is a MANUAL_SUBMIT.
        var submitType = "MANUAL_SUBMIT";
        if (testFinishMode == "timesUp") {
            submitType = "TIMER_AUTO_SUBMIT";
        }
        // Spent time comes from the ongoing-attempt row, or 0 when there is none.
        val spentTime = ongoingPromise?.spentTime ?: 0
        // Only the visited questions are sent with the submission
        val payload = SaveOfflineTestAnswersPayload(
            studentTestId = studentTestId,
            testStatus = "SUBMIT",
            submitType = submitType,
            spentTime = spentTime.toInt(),
            attemptStartTime = psStartTime.toString(),
            attemptEndTime = psEndTime,
            questions = offlineTestAnswers.filter { it.isVisited == true } as ArrayList<Questions>
        )
        val result = onlineAssessmentsUseCases.finishAssignmentUsecase.invoke(payload)

        when (result.result) {
            is Resource.Success -> {
                // A successful finish closes the local attempt in this order: end time stamped,
                // download finished, schedule complete, then the ongoing row and the stored
                // questions deleted, so no local question data for this attempt remains.
                onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(
                    studentTestd,
                    System.currentTimeMillis()
                )
                testDownloadDao.updateIsTestFinished(studentTestd, true)
                scheduleTestDao.updateScheduleCompleted(studentTestd, true);

                //    Delete in ongoing test attempted
                onGoingTestAttemptedDao.delete(studentTestd)
//                Delete in student test questions
                testQuestionsDataDao.deleteTestDataForStudentTestId(studentTestId)
                _onlineAssignmentState.value.copy(false)
                AssessmentLoggingUtils.submitTestApiSuccess(
                    testFinishMode, studentTestd, finishButtonSource, payload, sharedPreferences
                )
                // The feedback route gets an empty due date, unlike the local finish in OnFinish,
                // which passes endTime.
                _eventFlow.emit(
                    OnlineAssessmentsUIEvent.Navigate(
                        route =
                        (Screen.FeedbackTestScreen.passParams(
                            studentTestId =
                            studentTestd.toString(),
                            testName = testName ?: "",
                            scheduleId = scheduleId.value.toString(),
                            testId = testId.toString(),
                            testDueDate = "",
                            isFromTimeBound = testCategoryName.value
                                .lowercase() == "time bound",
                            testCategoryName = testCategoryName.value
                        )),
                    )
                )
                _onlineAssignmentState.value.copy(false)
            }

            is Resource.Error -> {
                // After a failure the student can finish again: the flag is cleared and the finish
                // button re-enabled before the snackbar is shown.
                finishExamTriggered = false
                _onlineAssignmentState.value.copy(false)
                isFinishButtonEnable.value = true
                _eventFlow.emit(OnlineAssessmentsUIEvent.ShowSnackbar(UiText.unknownError()))

                handleFinishException(
                    testFinishMode, studentTestId = studentTestd,
                    sharedPreferences,
                    errorCode = result.result.errorResponseCode.toString()
                )
            }

            else -> {}
        }
            // Runs after every outcome, success included, so the finish button always ends up
            // enabled.
            isFinishButtonEnable.value = true
            _onlineAssignmentState.value.copy(false)

            _onlineAssignmentState.value.copy(false)

            isFinishButtonEnable.value = true

    }

    /**
     * Handles a failed finish request by logging it and emitting AwsSqsException. A timer finish
     * is then closed locally (end time, finished, completed, failure id 0), and the feedback
     * screen opens with isFromAutoSubmit and sqsSaveResponseFailed set, so the attempt still ends.
     * Any other mode only raises the submit failure flag and leaves the test open.
     */
    private suspend fun handleFinishException(
        testFinishMode: String,
        studentTestId: Int,
        sharedPreferences: SharedPreferences,
        errorCode:String
    ) {
        AssessmentLoggingUtils.submitTestApiFailure(testFinishMode,studentTestId,finishButtonSource,sharedPreferences,errorCode)
        _eventFlow.emit(OnlineAssessmentsUIEvent.AwsSqsException)
        if(testFinishMode == "timesUp"){
            onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(studentTestd, System.currentTimeMillis())
            testDownloadDao.updateIsTestFinished(studentTestd,true)
            scheduleTestDao.updateScheduleCompleted(studentTestd,true)
            // Uses the studentTestId parameter where the calls above use studentTestd. The two are
            // equal when called from sendResponsesToAwsSqs, which passes studentTestd.
            onGoingTestAttemptedDao.updateFailureId(studentTestId,0)
            val feedbackScreenExtension = Screen.FeedbackTestScreen.passParams(
                studentTestId = studentTestd.toString(),
                testName = testName ?: "",
                scheduleId = scheduleId.value.toString(),
                testId = testId.toString(),
                testDueDate = "",
                isFromTimeBound = testCategoryName.value.lowercase(Locale.ROOT) == "time bound",
                isFromAutoSubmit = true,
                sqsSaveResponseFailed = true,
                testCategoryName = testCategoryName.value
            )
            _eventFlow.emit(OnlineAssessmentsUIEvent.Navigate(feedbackScreenExtension))
        }else {
            _submitApiFailureState.value = true
        }
        isFinishButtonEnable.value = true
    }

    /**
     * Clears the answer of the question through OnClearSelection, which also drops its review
     * mark.
     */
    fun clearSelection(question: QuestionDataEntity, spentTime: Int, startTime: Long) {
        onEvent(OnlineAssessmentsEvents.OnClearSelection(question, startTime, spentTime))
    }

    /**
     * Stamps the end of the current sitting on the schedule and on the ongoing attempt.
     */
    suspend fun sessionEnd() = withContext(Dispatchers.IO) {
        // OnNext and OnPrevious stamp the same two end times on every move.
        scheduleTestDao.updateAttemptEndTime(studentTestd, System.currentTimeMillis())
        onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(studentTestd, System.currentTimeMillis())
    }

    fun deleteTestQuestions() {
        // The delete runs on the caller's thread, not on Dispatchers.IO like the event handlers.
        testQuestionsDataDao.deleteTestDataForStudentTestId(studentTestd)
    }

    /**
     * Runs the autoSubmitTestAfterEndTime overload that takes this viewmodel, on Dispatchers.IO.
     */
    fun autoSubmitTestAfterEndTime(
        autoSubmitModel: AutoSubmitModel,
        questionNumber: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            autoSubmitTestAfterEndTime(autoSubmitModel, this@OnlineAssessmentsViewmodel,questionNumber)
        }
    }

    /**
     * Works out the end time as apiRequestTimeStamp plus duration seconds: 1,000,000 ms plus 600 s
     * gives 1,600,000 ms, stored as 1,600. Offline tests write it to the schedule row. Online
     * tests write it only when creating the ongoing-attempt row, so an existing row keeps its
     * first end time. studentTestEndTime is then re-read from that table, in a new coroutine, so
     * the caller carries on before it is set.
     */
    private fun calculateStudentTestEndTime(
        isTestOffline: Boolean,
        duration: Int,
        apiRequestTimeStamp: Long,
    ) {
        val calculatedStudentTestEndTime = apiRequestTimeStamp + duration * 1000
        Log.d("calculatedStudentTestEndTime", "$calculatedStudentTestEndTime")
        Log.d("calculatedStudentTestEndTime1", "$duration")
        viewModelScope.launch(Dispatchers.IO) {
            scheduleTestDao.getTestScheduleForStudentTestId(studentTestd)
            if (isTestOffline) {
                // Offline tests keep their end time (in seconds) on the schedule itself
                scheduleTestDao.updateStudentTestEndTime(studentTestd, calculatedStudentTestEndTime / 1000)
            } else {
                val isOnGoingTestSavedResult = async {
                    onGoingTestAttemptedDao.checkTestExistsWithStudentId(studentTestd)
                }.await()
                // The ongoing-attempt row is created once per student test from the navigation
                // values. It gets the due time in milliseconds, the start time from the argument
                // or from now, and the spent time minus the time already taken.
                if (!isOnGoingTestSavedResult) {
                    val attemptStartTime = if (scheduleAttemptStartTimeInMilli.value == 0L) {
                        System.currentTimeMillis()
                    } else {
                        scheduleAttemptStartTimeInMilli.value
                    }
                    onGoingTestAttemptedDao.insert(
                        OnGoingTestAttemptEntity(
                            studentTestId = studentTestd,
                            testName = testName,
                            marks = scheduleTotalMarks.value,
                            paper = schedulePaper.value,
                            testCategoryName = testCategoryName.value,
                            testEndTime = endTime * 1000,
                            attemptStartTime = attemptStartTime,
                            spentTime = spentTime - scheduleTimeTaken.value,
                            testId = testId ?: 0,
                            isCompleted = false,
                            duration = scheduleDurationFromNavArguments.value,
                            studentTestEndTime = calculatedStudentTestEndTime / 1000,
                        )
                    )
                }
            }
            studentTestEndTime = if (isTestOffline) {
                scheduleTestDao.getStudentTestEndTime(studentTestd)
            } else {
                onGoingTestAttemptedDao.getStudentTestEndTime(studentTestd) ?: 0L
            }
        }
    }

    /**
     * Delegates to incrementAttemptCount on Dispatchers.IO.
     */
    fun updateAttemptCount(questionDataEntity: QuestionDataEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            incrementAttemptCount(questionDataEntity)
        }
    }

    /**
     * Maps an updated answer to a correct-answer entity with the same id and answer text.
     */
    fun UpdateAnswerEntity.toTest(): CorrectAnswerEntity {
        return CorrectAnswerEntity(this.id, this.correctAnswer)
    }

    /**
     * A compulsory count of 0 always gives true, whatever the responded count.
     */
    fun isCompulsoryAttempted(
        compulsoryQuestions: Int,
        respondedQuestionsCount: Int,
    ) = compulsoryQuestions == 0 || respondedQuestionsCount <= compulsoryQuestions
}
