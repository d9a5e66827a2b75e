/*
 * Hilt view model behind the test list, schedule, filter and download screens. It handles
 * TestEvents and OnlineAssessmentsEvents in two ways: when the event says the network is
 * available, it fetches papers and schedules through the use cases; when the event says it is not,
 * it rebuilds them from the Room DAOs. Results go into two MutableStateFlows of TestState, with
 * testState holding lists, schedules, filters and download progress and onGoingState holding
 * ongoing papers, while one-off snackbars go out through eventFlow. Downloading is a chain: the
 * instructions download dispatches the paper download and the syllabus download, and the paper
 * download sets scheduleId before triggering the numerical-range fetch, which caches results in
 * SharedPreferences. Unsynced responses are found through blocking database reads and then handed
 * one by one to backgroundTestFinish.
 */
package apps.sellaro.lms.test.presentation

import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import apps.sellaro.lms.TestResponsesSyncWorkerFactory
import apps.sellaro.lms.assessments.data.NumericalRangeData
import apps.sellaro.lms.assessments.data.TestsDetialRepository
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.domain.entity.TestInstructionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsState
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.my_library.modal.SubjectsDataClass
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestCategory
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import apps.sellaro.lms.utils.Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt supplies every constructor argument. savedStateHandle is not kept as a field; it is read
 * only by the navTestId, testId and testName initialisers below.
 */
@HiltViewModel
class TestViewModel @Inject constructor(
    private val applicationContext: Application,
    private val testResponsesSyncWorkerFactory: TestResponsesSyncWorkerFactory,
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    private val testUseCase: GetTestUseCase,
    private val testScheduleUseCase: GetTestScheduleUseCase,
    val onlineAssessmentsUseCases: OnlineAssessmentsUsecase,
    private val provideNumericalRangeUseCase: NumericalRangeUseCase,
    private val instructionUseCase: TestInstructionUseCase,
    private val getTestScheduleDetailsWebUseCase: GetScheduleDetailsWebUseCase,

    val testDetailsDao: TestDetailsDao,
    val scheduleTestDao: ScheduleTestDao,
    val sharedPreferences: SharedPreferences,
    private val testQuestionsDataDao: TestQuestionsDataDao,

    val testDownloadDao: TestDownloadDao,
    val testInstructionsDao: TestInstructionsDao,
    val onGoingTestAttemptedDao: OnGoingTestAttemptedDao,
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    val appDatabase: AppDatabase,
    val getUnixTimeStampUseCase: GetUnixTimeStampUseCase,
    private val sessionManager: SessionManager,
    private val testsDetialRepository: TestsDetialRepository
) : ViewModel() {
    private val _workLiveDataMap = MutableLiveData<Map<Int, LiveData<WorkInfo>>>()
    val workLiveDataMap: LiveData<Map<Int, LiveData<WorkInfo>>> get() = _workLiveDataMap

    // for Schedule Screen
    var scheduleReachedEnd: Boolean = false
    /**
     * The schedule tabs start counting pages at 0, while the All Tests screen starts at 1 with
     * pages of 15. No code in this class advances a page number; GetTests only writes the matching
     * ReachedEnd flag, chosen by the request status.
     */
    var schedulePageNo: Int = 0
    var missedReachedEnd: Boolean = false
    var missedPageNo: Int = 0
    var completedReachedEnd: Boolean = false
    var completedPageNo: Int = 0
    var initialScreenLaunch = true
    var initialPagerState = true

    // for AllTest Screen
    var allTestScreenReachedEnd: Boolean = false
    var allTestScreenPageNo: Int = 1
    var allTestScreenPageLimit: Int = 15


    /**
     * This and the other SharedPreferences-backed values are read once, when the view model is
     * built. A later change to the preferences is not seen until a new instance is created.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    /**
     * Only selectedTest is Compose state and triggers recomposition when replaced;
     * selectedTestData and selectedScheduleTestEntity are plain fields that the UI must re-read
     * itself.
     */
    var selectedTest = mutableStateOf<TestData?>(null)
    var selectedTestData: TestData? = null
    var selectedScheduleTestEntity: ScheduleTestEntity? = null
    /**
     * The GetTests, GetV1Tests and GetTestSchedules branches choose the offline or online path
     * from the event's isNetworkAvailable value, not from this field.
     */
    var isConnectedToInternet = true

    /**
     * Cache of numerical-range answers keyed by scheduleId as a string. GetNumericalRange merges
     * the JSON stored under "numerical_data" into it and writes the whole map back after a
     * successful fetch, so entries for earlier schedules are kept.
     */
    var numericalRangeDataMap: HashMap<String, List<NumericalRangeData>> = HashMap()
    /**
     * Read by GetNumericalRange, which parses it with Integer.parseInt.
     * DownloadTestToLocalDataBase sets it from the schedule's numeric scheduleId just before
     * dispatching that event.
     */
    var scheduleId: String? = null
    /**
     * Owned by startTimer, which cancels any previous instance before it replaces this field, and
     * by onCleared, which cancels it so no tick runs after the view model is gone.
     */
    var countDownTimer: CountDownTimer? = null

    private val _onlineAssignmentState = mutableStateOf(OnlineAssessmentsState())
    val onlineAssignmentState: State<OnlineAssessmentsState> = _onlineAssignmentState
    /**
     * _state and testState name the same MutableStateFlow, so a write through either name updates
     * the one state that the screens collect; getTestsWithFilters writes through _state and the
     * event branches write through testState.
     */
    val _state = MutableStateFlow(TestState())
    /**
     * Kept apart from testState so that loading ongoing papers never overwrites the list, schedule
     * or filter data held there.
     */
    private val _onGoingState = MutableStateFlow(TestState())
    val testState = _state
    val onGoingState = _onGoingState
    /**
     * A MutableSharedFlow with no replay, so a snackbar emitted while no collector is subscribed
     * is dropped and not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<TestUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()


    var _timer = mutableStateOf<Long>(0)
    /**
     * These hold request status strings such as "ALL" and "SCHEDULED", the same values that
     * GetTests matches on when it sets a ReachedEnd flag.
     */
    var allTestScreenCurrentPage: String = "ALL"
    var currentPage: String = "SCHEDULED"
    var isTimerRunning = mutableStateOf(false)

    /**
     * Snapshot of whether the digital fee is paid; it defaults to false when the key is absent
     * and, like the other preference reads, never refreshes.
     */
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    /**
     * This is -1 when no user id has been stored.
     */
    val _userId = sharedPreferences.getInt("user_id", -1)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "
    val examName = sharedPreferences.getString("exam_name", "")
    val gradeName = sharedPreferences.getString("grade_name", "")
    /**
     * Built once from sessionManager at construction; it is a var, so a caller can replace it
     * after the session changes.
     */
    var userDto = Util.getUserDto(sessionManager)

    //filters
    val navTestId = mutableStateOf<Int?>(savedStateHandle.get<String>("testId")?.toIntOrNull()?:-1)
    /**
     * The filter list always keeps a "Select All" entry at index 0 once setSubjects has run.
     * subjectList is a read-only view of the same snapshot list, so every change below shows
     * through it and recomposes readers.
     */
    var _subjectList = mutableStateListOf<SubjectsDataClass>()
    val subjectList: List<SubjectsDataClass> = _subjectList
    /**
     * This is null when the "id" argument is missing, and testsQuestions then throws because it
     * dereferences the value with !!.
     */
    val testId = savedStateHandle.get<Int>("id")
    val testName = savedStateHandle.get<String>("testName") ?: ""


    /**
     * When the DAO hands back null, an empty MutableLiveData is returned instead; it never emits a
     * value, so observers simply see nothing.
     */
    fun testQuestions(studentTestd: Int): LiveData<List<QuestionDataEntity>> {
        return testQuestionsDataDao.getTestQuestion(studentTestd) ?: MutableLiveData()
    }

    /**
     * These pass the DAO queries through unchanged; any filtering or ordering comes from the
     * queries themselves.
     */
    fun testsSchedule() = testDetailsDao.getTimeBoundTests()
    fun mockTests() = testDetailsDao.getAllMockTest()
    fun preWeekendTestSchedule() = testDetailsDao.getPreWeekendTest()
    fun postWeekendTestSchedule() = testDetailsDao.getPostWeekendTest()
    fun subjectLists() = testDetailsDao.getSubjectList()

    /**
     * Rebuilds the filter list from scratch: "Select All" goes in selected at index 0, then one
     * unselected entry per subject, in input order. An empty input leaves only the "Select All"
     * entry.
     */
    fun setSubjects(testSubjectsEntityList: List<TestSubjectsEntity>) {
        _subjectList.clear()
        _subjectList.add(0, SubjectsDataClass("Select All", true))

        testSubjectsEntityList.forEach { subjectList ->
            _subjectList.add(
                SubjectsDataClass(
                    subjectList.subjectName,
                    false
                )
            )
        }
    }

    /**
     * The !! throws NullPointerException when the screen was opened without an "id" argument.
     */
    fun testsQuestions() = testDetailsDao.getQuestions(testId!!)


    /**
     * Picking any real subject deselects "Select All"; for example, choosing index 2 sets entry 2
     * and clears entry 0. Ticking index 0 hands over to setSubjectsSelectAll, and unticking it
     * clears only entry 0. The index must fall inside the list built by setSubjects.
     */
    fun setSpecialtySelectedAtIndex(index: Int, isSelected: Boolean) {
        if (index != 0) {
            _subjectList[index] = _subjectList[index].copy(isSelected = isSelected)
            _subjectList[0] = _subjectList[0].copy(isSelected = false)
        } else if (index == 0 && isSelected) {
            setSubjectsSelectAll()
        } else if (index == 0 && !isSelected) {
            _subjectList[0] = _subjectList[0].copy(isSelected = false)
        }

    }

    /**
     * "Select All" is kept exclusive: it is marked selected and every individual subject from
     * index 1 onward is cleared, so never both kinds are selected at once.
     */
    fun setSubjectsSelectAll() {
        _subjectList[0] = _subjectList[0].copy(isSelected = true)
        for (index in 1 until subjectList.size) {
            _subjectList[index] = _subjectList[index].copy(isSelected = false)
        }
    }

    /**
     * The check matches the entry by its "Select All" name rather than by index 0, so renaming
     * that entry in setSubjects would make this return false.
     */
    fun isSelectAllSelected(): Boolean {
        return _subjectList.filter {
            it.subjectName == "Select All" && it.isSelected == true
        }.isNotEmpty()
    }

    /**
     * The work runs in GlobalScope on Dispatchers.IO, so it is not cancelled when the view model
     * is cleared and the caller does not wait for it.
     */
    fun saveUserTestAttemptConcernToDb(isOfflineSelected: Boolean, studentTestId: Int? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            SaveUserTestAttemptConcernBlock(studentTestId, this@TestViewModel, isOfflineSelected)()
        }
    }

    /**
     * The DAO read runs on IO inside viewModelScope and is awaited, so the caller suspends until
     * the row lookup finishes; if viewModelScope is already cancelled, await throws
     * CancellationException.
     */
    suspend fun getIsPaperDownloadedByUser(studentTestId: Int): Boolean {
        val isPaperDownloadedByUser = viewModelScope.async(Dispatchers.IO) {
            testDownloadDao.getIsPaperDownloadedByUser(studentTestId)
        }
        val value = isPaperDownloadedByUser.await()
        Log.e("$$$ value outside >>", "$$$ value >>" + value)
        return value
    }

    /**
     * Only GetNumericalRange is handled here; every other OnlineAssessmentsEvents case falls to
     * the empty else branch.
     */
    fun onEvent(event: OnlineAssessmentsEvents) {
        when (event) {
            is OnlineAssessmentsEvents.GetNumericalRange -> {
                // This coroutine runs on the main dispatcher, so the SharedPreferences read and
                // the Gson parsing below run on the main thread, while the use case call suspends.
                viewModelScope.launch {
                    _onlineAssignmentState.value =
                        _onlineAssignmentState.value.copy(
                            isAdditionalDataLoading = true
                        )

                    // When scheduleId is null the fetch is skipped and result stays null; a
                    // non-numeric scheduleId makes Integer.parseInt throw NumberFormatException
                    // inside this coroutine.
                    val result =
                        scheduleId?.let { provideNumericalRangeUseCase(Integer.parseInt(it)) }


                    // Loads the cache that earlier successful fetches wrote, so ranges for other
                    // schedules survive a process restart.
                    val numericalRangeDataString =
                        sharedPreferences.getString("numerical_data", "") ?: " "


                    if (numericalRangeDataString.isNotEmpty()) {
                        // The stored JSON is read as a map from schedule id to its list of ranges,
                        // and each entry overwrites the same key in numericalRangeDataMap while
                        // keys already present in memory are kept.
                        val map: Map<String, List<NumericalRangeData>> = Gson().fromJson(
                            numericalRangeDataString,
                            object : TypeToken<HashMap<String, List<NumericalRangeData>>>() {}.type
                        )
                        if (map.isNotEmpty()) {
                            map.forEach {
                                numericalRangeDataMap[it.key] = it.value
                            }
                        }
                    }

                    // State takes the result even when it is null or a failure, and the loading
                    // flag is cleared before anything is persisted.
                    _onlineAssignmentState.value =
                        _onlineAssignmentState.value.copy(
                            result = result,
                            isAdditionalDataLoading = false,
                        )

                    // Only a successful, non-empty answer is cached. For example, with "12"
                    // already stored and scheduleId "15" returning two ranges, the map becomes
                    // {"12", "15"} and both entries are written back as one JSON string.
                    if (result?.status == true && result.data.isNotEmpty()) {
                        numericalRangeDataMap[scheduleId.toString()] = result.data
                        val value = Gson().toJson(numericalRangeDataMap)
                        // SharedPreferences.apply writes asynchronously, so a read straight after
                        // this returns the new value from memory even though the disk write may
                        // still be pending.
                        sharedPreferences.edit().apply {
                            putString(
                                "numerical_data",
                                value
                            )
                            apply()
                        }
                    }


                }
            }
            else -> {}
        }
    }

    /**
     * Every branch starts its own coroutine and returns at once. Events that run concurrently,
     * such as GetTests and GetTestSchedules, both copy and rewrite testState.value, so each one
     * overwrites only the fields it sets.
     */
    fun onEvent(event: TestEvents) {
        when (event) {
            is TestEvents.GetOngoingTests -> {
                // Ongoing papers go to onGoingState only. The request is the same testUseCase call
                // that GetTests uses, and testDetails is replaced on success and left untouched on
                // error.
                viewModelScope.launch(Dispatchers.IO) {
                    _onGoingState.value =
                        _onGoingState.value.copy(
                            isTestLoading = true
                        )

                    // Only Success and Error are acted on; every other Resource case falls to the
                    // empty branch.
                    when (val result = testUseCase(event.testRequest).result) {
                        is Resource.Success -> {
                            onGoingState.value =
                                onGoingState.value.copy(
                                    isTestLoading = false,
                                    testDetails = result.data?.testPapers,
                                )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                TestUIEvent.ShowSnackbar(
                                    result.uiText ?: UiText.unknownError()
                                )
                            )
                            onGoingState.value =
                                onGoingState.value.copy(
                                    isTestLoading = false
                                )
                        }
                        else -> {}
                    }
                }
            }

            is TestEvents.GetTests -> {
                Log.d("testCallReq", event.from ?: "NONE")
                viewModelScope.launch(Dispatchers.IO) {
                    // The current time is passed in seconds, the same unit as studentTestEndTime
                    // and startDate below. It runs first so that the reads further down see the
                    // schedules it has marked completed.
                    scheduleTestDao.checkAndUpdateScheduleCompleted(System.currentTimeMillis() / 1000)
                    // Only an explicit false selects the offline path; a null isNetworkAvailable
                    // is treated as online.
                    if (event.isNetworkAvailable == false) {
                        testState.value =
                            testState.value.copy(
                                isTestLoading = true
                            )

                        val testEntitiesList = mutableListOf<TestDetailsEntity>()
                        val scheduleEntitiesList = mutableListOf<ScheduleTestEntity>()
                        // Each element pairs a downloaded test's TestDetailsEntity with its
                        // ScheduleTestEntity rows, and an empty or null result skips straight to
                        // clearing the loading flags.
                        val userDownloadedTests =
                            testDetailsDao.getUserDownloadedTimeBoundTests()
                        if (!userDownloadedTests.isNullOrEmpty()) {
                            val gson = Gson()
                            userDownloadedTests.forEach { testDetailAndSchedule ->
                                Log.d(
                                    "userDownTestId",
                                    testDetailAndSchedule.testDetailsEntity.testId.toString()
                                )

                                // Each stored schedule is copied with downloadedByUser forced to
                                // true, a recomputed completion flag and a reminder in seconds. A
                                // schedule counts as completed when its stored flag is set, or
                                // when it was attempted and its studentTestEndTime has passed.
                                testDetailAndSchedule.scheduleTestEntities.forEach { scheduleTestEntity ->
                                    val scheduleCompleted: Boolean =
                                        scheduleTestEntity.scheduleCompleted || (scheduleTestEntity.attemptCount > 0 && scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp());
                                    // This is the number of seconds until the student's end time.
                                    // For example, an end time of 1,000,100 with a current stamp
                                    // of 1,000,000 gives 100.
                                    val secondsRemaining: Long = scheduleTestEntity.studentTestEndTime - Util.getUnixTimeStamp()
                                    // Any end time already in the past is stored as -1 instead of
                                    // a negative count.
                                    val validTimeRemaining: Int = if (secondsRemaining < 0) -1 else secondsRemaining.toInt()
                                    scheduleEntitiesList.add(
                                        ScheduleTestEntity(
                                            testName = scheduleTestEntity.testName,
                                            paper = scheduleTestEntity.paper,
                                            testCategoryName = scheduleTestEntity.testCategoryName,
                                            mode = scheduleTestEntity.mode,
                                            startDate = scheduleTestEntity.startDate,
                                            duration = scheduleTestEntity.duration,
                                            endDate = scheduleTestEntity.endDate,
                                            totalMarks = scheduleTestEntity.totalMarks,
                                            scheduleId = scheduleTestEntity.scheduleId,
                                            studentTestId = scheduleTestEntity.studentTestId,
                                            scheduleDuration = scheduleTestEntity.scheduleDuration,
                                            attemptCount = scheduleTestEntity.attemptCount,
                                            timeTaken = scheduleTestEntity.timeTaken,
                                            score = scheduleTestEntity.score,
                                            testId = scheduleTestEntity.testId,
                                            spentTime = scheduleTestEntity.spentTime,
                                            reminder = validTimeRemaining,
                                            insertTime = scheduleTestEntity.insertTime,
                                            attemptStartTime = scheduleTestEntity.attemptStartTime,
                                            attemptEndTime = scheduleTestEntity.attemptEndTime,
                                            downloadedByUser = true,
                                            elapsedTimeWithStartDuration = scheduleTestEntity.elapsedTimeWithStartDuration,
                                            elapsedTimeWithEndDuration = scheduleTestEntity.elapsedTimeWithEndDuration,
                                            studentTestEndTime = scheduleTestEntity.studentTestEndTime,
                                            scheduleCompleted = scheduleCompleted
                                        ))
                                }
                                // scheduleEntitiesList is declared outside the loop over tests, so
                                // each insertAll call passes the schedules of every test processed
                                // so far, not only those of this test.
                                scheduleTestDao.insertAll(scheduleEntitiesList)
                                // Index 0 requires every downloaded test to have at least one
                                // schedule; an empty list throws IndexOutOfBoundsException and
                                // ends the coroutine.
                                val firstScheduleTestEntity =
                                    testDetailAndSchedule.scheduleTestEntities[0]
                                // COMPLETED means the schedule is flagged done, or its end time
                                // has passed after at least one attempt; MISSED means the end time
                                // has passed with no attempt. Anything still running or not yet
                                // started gives an empty string.
                                val firstScheduleStatus =
                                    if ((firstScheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && firstScheduleTestEntity.attemptCount > 0) || firstScheduleTestEntity.scheduleCompleted == true) {
                                        "COMPLETED"
                                    } else if ((firstScheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && firstScheduleTestEntity.attemptCount <= 0)) {
                                        "MISSED"
                                    } else ""
                                if (firstScheduleTestEntity.startDate - Util.getUnixTimeStamp() < 0) 0L else firstScheduleTestEntity.startDate - Util.getUnixTimeStamp()
                                // Only the first two schedules decide the status, and any schedule
                                // beyond index 1 is ignored. A single schedule is judged on its
                                // own window in the else branch.
                                var testStatus: String = if (testDetailAndSchedule.scheduleTestEntities.size > 1) {
                                    val scheduleTestEntity =
                                        testDetailAndSchedule.scheduleTestEntities[1]
                                    // This uses the same rules as the first schedule; both
                                    // remaining branches yield an empty string, so a second
                                    // schedule that has not finished is always "".
                                    val secondScheduleStatus =
                                        if ((scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && scheduleTestEntity.attemptCount > 0) || scheduleTestEntity.scheduleCompleted == true) {
                                            "COMPLETED"
                                        } else if ((scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && scheduleTestEntity.attemptCount <= 0)) {
                                            "MISSED"
                                        } else if (testDetailAndSchedule.scheduleTestEntities.size > 1 && (firstScheduleStatus).equals(
                                                "COMPLETED"
                                            )
                                        ) {

                                            ""
                                        } else ""
                                    // If both schedules are finished, any COMPLETED wins and two
                                    // MISSED stay MISSED. Otherwise the test's own window decides:
                                    // ONGOING strictly inside it, UPCOMING before it, MISSED after
                                    // it. For example, first COMPLETED, second "" and now inside
                                    // the window gives ONGOING.
                                    if (
                                        (firstScheduleStatus == "COMPLETED" && secondScheduleStatus == "COMPLETED") ||
                                        (firstScheduleStatus == "COMPLETED" && secondScheduleStatus == "MISSED") ||
                                        (firstScheduleStatus == "MISSED" && secondScheduleStatus == "COMPLETED")
                                    ) {
                                        "COMPLETED"
                                    } else if (firstScheduleStatus == "MISSED" && secondScheduleStatus == "MISSED") {
                                        "MISSED"
                                    } else if ((testDetailAndSchedule.testDetailsEntity.testStartDate < Util.getUnixTimeStamp()) && (Util.getUnixTimeStamp() < testDetailAndSchedule.testDetailsEntity.testEndDate)
                                    ) {
                                        "ONGOING"
                                    } else if (Util.getUnixTimeStamp() < testDetailAndSchedule.testDetailsEntity.testStartDate) {
                                        "UPCOMING"
                                    } else "MISSED"
                                } else {
                                    // For a single schedule the window runs from its startDate to
                                    // its studentTestEndTime, and both comparisons are strict. A
                                    // current stamp exactly equal to startDate therefore matches
                                    // neither ONGOING nor UPCOMING and lands on MISSED.
                                    if (firstScheduleStatus == "COMPLETED") {
                                        "COMPLETED"
                                    } else if (firstScheduleStatus == "MISSED") {
                                        "MISSED"
                                    } else if ((firstScheduleTestEntity.startDate < Util.getUnixTimeStamp()) && (Util.getUnixTimeStamp() < firstScheduleTestEntity.studentTestEndTime)
                                    ) {
                                        "ONGOING"
                                    } else if (Util.getUnixTimeStamp() < firstScheduleTestEntity.startDate) {
                                        "UPCOMING"
                                    } else "MISSED"
                                }

                                Log.d(
                                    "testStatudChecking",
                                    "$testStatus/${testDetailAndSchedule.testDetailsEntity.testName}"
                                )
                                // The test row is rebuilt with the derived status as testListType
                                // and testCompleted set only for COMPLETED, while the other fields
                                // are copied unchanged from the stored entity.
                                val testDetailsEntity = TestDetailsEntity(
                                    testListType = testStatus,
                                    testId = testDetailAndSchedule.testDetailsEntity.testId,
                                    testName = testDetailAndSchedule.testDetailsEntity.testName,
                                    testmode = testDetailAndSchedule.testDetailsEntity.testmode,
                                    testTypeId = testDetailAndSchedule.testDetailsEntity.testTypeId,
                                    testTypeName = testDetailAndSchedule.testDetailsEntity.testTypeName,
                                    testPatternId = testDetailAndSchedule.testDetailsEntity.testPatternId,
                                    testPatternName = testDetailAndSchedule.testDetailsEntity.testPatternName,
                                    testCategory = testDetailAndSchedule.testDetailsEntity.testCategory,
                                    testCategoryName = testDetailAndSchedule.testDetailsEntity.testCategoryName,
                                    testStartDate = testDetailAndSchedule.testDetailsEntity.testStartDate,
                                    testEndDate = testDetailAndSchedule.testDetailsEntity.testEndDate,
                                    testDuration = testDetailAndSchedule.testDetailsEntity.testDuration,
                                    testCompleted = testStatus == "COMPLETED",
                                    questionPaperDownloadedByUser = testDetailAndSchedule.testDetailsEntity.questionPaperDownloadedByUser,
                                    isOfflineTestSubmitted = testDetailAndSchedule.testDetailsEntity.isOfflineTestSubmitted
                                )
                                testEntitiesList.add(testDetailsEntity)
                                // Each test is written back as soon as its status is known, so a
                                // failure on a later test leaves the earlier tests already
                                // updated.
                                testDetailsDao.insertAll(testDetailsEntity)
                                // testDetails is set to null on every offline pass, so any paper
                                // list from an earlier online fetch is dropped from state while
                                // offline.
                                testState.value =
                                    testState.value.copy(
                                        isTestLoading = false,
                                        testDetails = null
                                    )
                            }
                        }
                        // Both spinners are cleared whether or not any downloaded tests were
                        // found.
                        testState.value = testState.value.copy(
                            isTestLoading = false,
                            isPaginationLoading = false
                        )
                        testState.value =
                            testState.value.copy(
                                isTestLoading = false,
                            )
                    } else {
                        // Pages after the first show the pagination spinner and leave the
                        // full-screen loader alone; page 1 or lower shows the full-screen loader.
                        if (event.testRequest.pageNo > 1) {
                            testState.value =
                                testState.value.copy(
                                    isPaginationLoading = true
                                )
                        } else {
                            testState.value =
                                testState.value.copy(
                                    isTestLoading = true
                                )
                        }
                        when (val result = testUseCase(event.testRequest).result) {
                            is Resource.Success -> {
                                // Despite its name, reachedEnd is true while the server reports
                                // more records. The flag stored below is its negation, so
                                // hasMoreRecords true gives false, and false or a missing value
                                // gives true.
                                val reachedEnd =
                                    result.data?.paginationDetails?.hasMoreRecords == true
                                // The request status picks which tab's end flag is written; any
                                // status other than ALL, SCHEDULED and COMPLETED is treated as the
                                // missed tab.
                                when (event.testRequest.status) {
                                    "ALL" -> {
                                        allTestScreenReachedEnd = !reachedEnd
                                    }

                                    "SCHEDULED" -> {
                                        scheduleReachedEnd = !reachedEnd
                                    }

                                    "COMPLETED" -> {
                                        completedReachedEnd = !reachedEnd
                                    }

                                    else -> {
                                        missedReachedEnd = !reachedEnd
                                    }
                                }

                                // testDetails is replaced with this page's papers, not appended
                                // to, so any joining of pages has to happen in the collector.
                                testState.value =
                                    testState.value.copy(
                                        isTestLoading = false,
                                        isPaginationLoading = false,
                                        testDetails = result.data?.testPapers
                                    )
                                val list = result.data?.testPapers?.filter { testResponse ->
                                    testResponse.testListType == "UPCOMING"

                                }?.map { testResponse ->
                                    Util.convertDateStrToUnixTime(
                                        dateStr = testResponse.testStartDate,
                                        format = "yyyy-MM-dd HH:mm:ss.S"
                                    )
                                }?.sorted()

                                if (list?.isEmpty() == true) {
                                }
                            }

                            is Resource.Error -> {
                                // The error's own text is shown when present; otherwise the
                                // generic unknown-error text is used.
                                _eventFlow.emit(
                                    TestUIEvent.ShowSnackbar(
                                        result.uiText ?: UiText.unknownError()
                                    )
                                )
                                testState.value =
                                    testState.value.copy(
                                        isTestLoading = false,
                                        isPaginationLoading = false
                                    )
                            }
                            else -> {}
                        }
                        // This runs after every outcome, including the unhandled Resource cases,
                        // so the full-screen loader never stays on once the call returns.
                        testState.value =
                            testState.value.copy(
                                isTestLoading = false,
                            )

                    }
                }
            }

            is TestEvents.GetV1Tests -> {
                // Unlike GetTests, this branch sets isTestLoading before choosing a path and never
                // touches isPaginationLoading.
                viewModelScope.launch(Dispatchers.IO) {
                    scheduleTestDao.checkAndUpdateScheduleCompleted(System.currentTimeMillis() / 1000)
                    testState.value =
                        testState.value.copy(
                            isTestLoading = true
                        )
                    Log.d("isN/WConnected", event.isNetworkAvailable.toString())
                    if (event.isNetworkAvailable == false) {

                        val testEntitiesList = mutableListOf<TestDetailsEntity>()
                        val scheduleEntitiesList = mutableListOf<ScheduleTestEntity>()
                        val userDownloadedTests =
                            testDetailsDao.getUserDownloadedTimeBoundTests()
                        // The offline rebuild repeats GetTests step for step, with the same
                        // completion, reminder and status rules; a change to those rules has to be
                        // made in both branches to keep the two screens in agreement.
                        if (!userDownloadedTests.isNullOrEmpty()) {
                            userDownloadedTests.forEach { testDetailAndSchedule ->
                                testDetailAndSchedule.scheduleTestEntities.forEach { scheduleTestEntity ->
                                    val scheduleCompleted: Boolean =
                                        scheduleTestEntity.scheduleCompleted || (scheduleTestEntity.attemptCount > 0 && scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp());
                                    val secondsRemaining: Long = scheduleTestEntity.studentTestEndTime - Util.getUnixTimeStamp()
                                    val validTimeRemaining: Int = if (secondsRemaining < 0) -1 else secondsRemaining.toInt()
                                    scheduleEntitiesList.add(
                                        ScheduleTestEntity(
                                            testName = scheduleTestEntity.testName,
                                            paper = scheduleTestEntity.paper,
                                            testCategoryName = scheduleTestEntity.testCategoryName,
                                            mode = scheduleTestEntity.mode,
                                            startDate = scheduleTestEntity.startDate,
                                            duration = scheduleTestEntity.duration,
                                            endDate = scheduleTestEntity.endDate,
                                            totalMarks = scheduleTestEntity.totalMarks,
                                            scheduleId = scheduleTestEntity.scheduleId,
                                            studentTestId = scheduleTestEntity.studentTestId,
                                            scheduleDuration = scheduleTestEntity.scheduleDuration,
                                            attemptCount = scheduleTestEntity.attemptCount,
                                            timeTaken = scheduleTestEntity.timeTaken,
                                            score = scheduleTestEntity.score,
                                            testId = scheduleTestEntity.testId,
                                            spentTime = scheduleTestEntity.spentTime,
                                            reminder = validTimeRemaining,
                                            insertTime = scheduleTestEntity.insertTime,
                                            attemptStartTime = scheduleTestEntity.attemptStartTime,
                                            attemptEndTime = scheduleTestEntity.attemptEndTime,
                                            downloadedByUser = true,
                                            elapsedTimeWithStartDuration = scheduleTestEntity.elapsedTimeWithStartDuration,
                                            elapsedTimeWithEndDuration = scheduleTestEntity.elapsedTimeWithEndDuration,
                                            studentTestEndTime = scheduleTestEntity.studentTestEndTime,
                                            scheduleCompleted = scheduleCompleted
                                        )
                                    )
                                }
                                // As in GetTests, the shared list means each call also re-inserts
                                // the schedules of the tests handled before this one.
                                scheduleTestDao.insertAll(scheduleEntitiesList)

                                // The same precondition applies: every downloaded test needs at
                                // least one schedule.
                                val firstScheduleTestEntity =
                                    testDetailAndSchedule.scheduleTestEntities[0]

                                // COMPLETED covers attempted-and-ended or flagged schedules,
                                // MISSED covers ended schedules with no attempt, and anything else
                                // gives an empty string.
                                val firstScheduleStatus =
                                    if ((firstScheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && firstScheduleTestEntity.attemptCount > 0) || firstScheduleTestEntity.scheduleCompleted == true) {
                                        "COMPLETED"
                                    } else if ((firstScheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && firstScheduleTestEntity.attemptCount <= 0)) {
                                        "MISSED"
                                    } else ""

                                if (firstScheduleTestEntity.startDate - Util.getUnixTimeStamp() < 0) 0L else firstScheduleTestEntity.startDate - Util.getUnixTimeStamp()
                                Log.d(
                                    "sadsfdsf",
                                    testDetailAndSchedule.scheduleTestEntities.size.toString()
                                )
                                // Only the first two schedules are considered; a test with a
                                // single schedule is judged on that schedule's own window.
                                var testStatus: String =
                                    if (testDetailAndSchedule.scheduleTestEntities.size > 1) {
                                        val scheduleTestEntity =
                                            testDetailAndSchedule.scheduleTestEntities[1]
                                        // Both trailing branches return an empty string, so an
                                        // unfinished second schedule never yields a status of its
                                        // own.
                                        val secondScheduleStatus =
                                            if ((scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && scheduleTestEntity.attemptCount > 0) || scheduleTestEntity.scheduleCompleted == true) {
                                                "COMPLETED"
                                            } else if ((scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp() && scheduleTestEntity.attemptCount <= 0)) {
                                                "MISSED"
                                            } else if (testDetailAndSchedule.scheduleTestEntities.size > 1 && (firstScheduleStatus).equals(
                                                    "COMPLETED"
                                                )
                                            ) {

                                                ""
                                            } else ""
                                        // Any COMPLETED paired with a finished schedule gives
                                        // COMPLETED, two MISSED give MISSED, and otherwise the
                                        // test's start and end dates decide between ONGOING,
                                        // UPCOMING and MISSED.
                                        if (
                                            (firstScheduleStatus == "COMPLETED" && secondScheduleStatus == "COMPLETED") ||
                                            (firstScheduleStatus == "COMPLETED" && secondScheduleStatus == "MISSED") ||
                                            (firstScheduleStatus == "MISSED" && secondScheduleStatus == "COMPLETED")
                                        ) {
                                            "COMPLETED"
                                        } else if (firstScheduleStatus == "MISSED" && secondScheduleStatus == "MISSED") {
                                            "MISSED"
                                        } else if ((testDetailAndSchedule.testDetailsEntity.testStartDate < Util.getUnixTimeStamp()) && (Util.getUnixTimeStamp() < testDetailAndSchedule.testDetailsEntity.testEndDate)
                                        ) {
                                            "ONGOING"
                                        } else if (Util.getUnixTimeStamp() < testDetailAndSchedule.testDetailsEntity.testStartDate) {
                                            "UPCOMING"
                                        } else "MISSED"
                                    } else {
                                        // As in GetTests, a single schedule whose status is
                                        // MISSED is stored as MISSED here.
                                        if (firstScheduleStatus == "COMPLETED") {
                                            "COMPLETED"
                                        } else if (firstScheduleStatus == "MISSED") {
                                            "MISSED"
                                        } else if ((firstScheduleTestEntity.startDate < Util.getUnixTimeStamp()) && (Util.getUnixTimeStamp() < firstScheduleTestEntity.studentTestEndTime)) {
                                            "ONGOING"
                                        } else if (Util.getUnixTimeStamp() < firstScheduleTestEntity.startDate) {
                                            "UPCOMING"
                                        } else "MISSED"
                                    }
                                Log.d("testStatus", "$testStatus")
                                // testCompleted follows directly from the derived status, so it is
                                // true only when testStatus is COMPLETED.
                                val testDetailsEntity = TestDetailsEntity(
                                    testListType = testStatus,
                                    testId = testDetailAndSchedule.testDetailsEntity.testId,
                                    testName = testDetailAndSchedule.testDetailsEntity.testName,
                                    testmode = testDetailAndSchedule.testDetailsEntity.testmode,
                                    testTypeId = testDetailAndSchedule.testDetailsEntity.testTypeId,
                                    testTypeName = testDetailAndSchedule.testDetailsEntity.testTypeName,
                                    testPatternId = testDetailAndSchedule.testDetailsEntity.testPatternId,
                                    testPatternName = testDetailAndSchedule.testDetailsEntity.testPatternName,
                                    testCategory = testDetailAndSchedule.testDetailsEntity.testCategory,
                                    testCategoryName = testDetailAndSchedule.testDetailsEntity.testCategoryName,
                                    testStartDate = testDetailAndSchedule.testDetailsEntity.testStartDate,
                                    testEndDate = testDetailAndSchedule.testDetailsEntity.testEndDate,
                                    testDuration = testDetailAndSchedule.testDetailsEntity.testDuration,
                                    testCompleted = testStatus == "COMPLETED",
                                    questionPaperDownloadedByUser = testDetailAndSchedule.testDetailsEntity.questionPaperDownloadedByUser,
                                    isOfflineTestSubmitted = testDetailAndSchedule.testDetailsEntity.isOfflineTestSubmitted
                                )
                                testEntitiesList.add(testDetailsEntity)
                                testDetailsDao.insertAll(testDetailsEntity)
                                testState.value =
                                    testState.value.copy(
                                        isTestLoading = false,
                                        testDetails = null
                                    )

                            }

                        }
                        // The loader is cleared once after the loop, whether the DAO returned rows
                        // or not.
                        testState.value =
                            testState.value.copy(
                                isTestLoading = false
                            )
                        testState.value =
                            testState.value.copy(
                                isTestLoading = false
                            )

                    } else {
                        testState.value =
                            testState.value.copy(
                                isTestLoading = true
                            )
                        when (val result = testUseCase(event.testRequest).result) {
                            is Resource.Success -> {
                                // Here the polarity is the reverse of GetTests: reachedEnd is true
                                // only when hasMoreRecords is exactly false, and a missing value
                                // counts as more records.
                                val reachedEnd =
                                    result.data?.paginationDetails?.hasMoreRecords == false
                                // When the server reports no more records, the returned papers
                                // are shown as well, and only the All Tests flag is updated.
                                if (reachedEnd) {
                                    // This branch only ever sets allTestScreenReachedEnd to true;
                                    // both branches put this response's papers into testDetails.
                                    allTestScreenReachedEnd = reachedEnd
                                    testState.value =
                                        testState.value.copy(
                                            isTestLoading = false,
                                            testDetails = result.data?.testPapers
                                        )
                                } else {
                                    testState.value =
                                        testState.value.copy(
                                            isTestLoading = false,
                                            testDetails = result.data?.testPapers
                                        )
                                }
                                val list = result.data?.testPapers?.filter { testResponse ->
                                    testResponse.testListType == "UPCOMING"

                                }?.map { testResponse ->
                                    Util.convertDateStrToUnixTime(
                                        dateStr = testResponse.testStartDate,
                                        format = "yyyy-MM-dd HH:mm:ss.S"
                                    )
                                }?.sorted()

                                if (list?.isEmpty() == true) {
                                }
                            }

                            is Resource.Error -> {
                                _eventFlow.emit(
                                    TestUIEvent.ShowSnackbar(
                                        result.uiText ?: UiText.unknownError()
                                    )
                                )
                                testState.value =
                                    testState.value.copy(
                                        isTestLoading = false
                                    )
                            }
                            else -> {}
                        }
                        // This runs after every outcome so that the loader set at the start of the
                        // branch is always cleared.
                        testState.value =
                            testState.value.copy(
                                isTestLoading = false
                            )

                    }
                }
            }

            is TestEvents.GetTestSchedules -> {
                // Both paths list the schedules for the single calendar day carried by the event.
                viewModelScope.launch(Dispatchers.IO) {
                    scheduleTestDao.checkAndUpdateScheduleCompleted(System.currentTimeMillis() / 1000)
                    testState.value =
                        testState.value.copy(
                            isTestLoading = true
                        )
                    // Calendar.MONTH is zero-based, hence the + 1. Day and month are padded to two
                    // digits, so the 5th of the third month gives dateStr "05" and monthStr "03",
                    // while the year stays unpadded.
                    val startDate: Calendar = event.calendar
                    var day = startDate.get(Calendar.DATE)
                    val year = startDate.get(Calendar.YEAR)
                    val month = startDate.get(Calendar.MONTH) + 1
                    val monthStr: String = if (month.toString().length == 1) {
                        "0" + month.toString()
                    } else month.toString()
                    val dateStr: String = if (day.toString().length == 1) {
                        "0" + day.toString()
                    } else day.toString()
                    // Offline, schedules come only from tests the user downloaded and are then
                    // filtered to the chosen day.
                    if (event.isNetworkAvailable == false) {
                        val testList: MutableList<TestScheduleResponse> = mutableListOf()
                        val userDownloadedTimeBoundTests =
                            testDetailsDao.getUserDownloadedTimeBoundTests()

                        userDownloadedTimeBoundTests.forEach {
                            it.scheduleTestEntities.forEach { scheduleTestEntity ->
                                val scheduleCompleted: Boolean =
                                    scheduleTestEntity.scheduleCompleted || (scheduleTestEntity.attemptCount > 0 && scheduleTestEntity.studentTestEndTime < Util.getUnixTimeStamp());

                                if (scheduleTestEntity.studentTestEndTime - Util.getUnixTimeStamp() < 0) 0L else scheduleTestEntity.studentTestEndTime - Util.getUnixTimeStamp()
                                val studentTestId: String =
                                    scheduleTestEntity.studentTestId.toString()
                                val testId: String = it.testDetailsEntity.testId.toString()
                                val testName: String = it.testDetailsEntity.testName
                                val testMode: String = it.testDetailsEntity.testmode
                                val scheduleId: String =
                                    scheduleTestEntity.scheduleId.toString()
                                val testPaper: String = scheduleTestEntity.paper
                                val testCategoryName: String = it.testDetailsEntity.testmode
                                // Start and end are rendered as ISO-style strings with a zone
                                // offset, built from the stored second-based timestamps.
                                val startDate: String =
                                    Util.convertUnixToDate(
                                        scheduleTestEntity.startDate,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                                    )
                                val duration: Int = scheduleTestEntity.duration
                                val endDate: String =
                                    Util.convertUnixToDate(
                                        scheduleTestEntity.endDate,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                                    )
                                val attemptCount: String =
                                    scheduleTestEntity.attemptCount.toString()
                                // The stored second values are multiplied by 1000 to give the
                                // millisecond strings that TestScheduleResponse carries.
                                val startDateInMillis: String =
                                    (scheduleTestEntity.startDate * 1000).toString()
                                val endDateInMillis: String =
                                    (scheduleTestEntity.endDate * 1000).toString()
                                // This is the milliseconds left until endDate, or "-1" once it has
                                // passed. For example, endDate 60 seconds ahead gives "60000".
                                val timeRemaining: String =
                                    if ((scheduleTestEntity.endDate * 1000) - (Util.getUnixTimeStamp() * 1000) < 0) {
                                        "-1"
                                    } else {
                                        ((scheduleTestEntity.endDate * 1000) - (Util.getUnixTimeStamp() * 1000)).toString()
                                    }
                                val downloadedByUser: Boolean? =
                                    scheduleTestEntity.downloadedByUser
                                // Every offline schedule is labelled with the category "Time
                                // Bound", and its completion flag uses the same
                                // attempted-and-ended rule as the test list.
                                val scheduleTest = TestScheduleResponse(
                                    studentTestId = studentTestId,
                                    testId = testId,
                                    testName = testName,
                                    testmode = testMode,
                                    scheduleId = scheduleId,
                                    paper = testPaper,
                                    testCategory = TestCategory(category = "Time Bound"),
                                    startDate = startDate,
                                    duration = duration,
                                    endDate = endDate,
                                    attemptCount = attemptCount,
                                    startDateinMillis = startDateInMillis,
                                    endDateinMillis = endDateInMillis,
                                    remainderTimeinMillis = timeRemaining,
                                    isCompleted = scheduleCompleted,
                                    scheduleDownloadedByUser = downloadedByUser,
                                    elapsedTimeWithStartDuration = scheduleTestEntity.elapsedTimeWithStartDuration,
                                    elapsedTimeWithEndDuration = scheduleTestEntity.elapsedTimeWithEndDuration,
                                    studentTestEndTime = scheduleTestEntity.studentTestEndTime
                                )
                                Log.d(
                                    "dateConvert1",
                                    "" + Util.convertMilliToDateAndTimeFormat(
                                        milliseconds = scheduleTest.startDateinMillis?.toLong()
                                            ?: 0,
                                        format = "dd-MM-yyyy"
                                    )
                                )
                                testList.add(scheduleTest)
                            }
                        }

                        // A schedule is kept when its start, formatted as dd-MM-yyyy, equals the
                        // padded day, month and year built above; for example, "05-03-" followed
                        // by the four-digit year.
                        testState.value = testState.value.copy(
                            isTestLoading = false,
                            testSchedules =
                            testList.filter { scheduleTestResponse: TestScheduleResponse ->
                                Util.convertMilliToDateAndTimeFormat(
                                    scheduleTestResponse.startDateinMillis?.toLong() ?: 0,
                                    "dd-MM-yyyy"
                                ) == "$dateStr-$monthStr-$year"
                            } as MutableList<TestScheduleResponse>
                        )
                    } else {
                        // This re-sets the loader that was already set at the top of the branch,
                        // just before the network call.
                        testState.value =
                            testState.value.copy(
                                isTestLoading = true
                            )
                        // The server receives the chosen day as year-month-day with the same
                        // zero-padded month and day.
                        when (val result = testScheduleUseCase(
                            date = "$year-$monthStr-$dateStr"
                        ).result) {
                            is Resource.Success -> {
                                // All stored schedules are read once and matched in memory, and
                                // fresh per-field values are read through scheduleTestDao only for
                                // the matches.
                                val allSchedules: List<ScheduleTestEntity> =
                                    scheduleTestDao.getAll()
                                // The response is cast to a MutableList so that matching entries
                                // can be replaced in place by index.
                                val data = result.data as MutableList<TestScheduleResponse>
                                data.forEachIndexed { index, element ->
                                    val scheduleId: Int =
                                        element.studentTestId?.toInt() ?: 0
                                    // Despite its name, scheduleId holds the parsed studentTestId.
                                    // A null id becomes 0, and a non-numeric string makes toInt
                                    // throw NumberFormatException.
                                    if (allSchedules.any { it.studentTestId == scheduleId }) {
                                        val testData: ScheduleTestEntity? =
                                            allSchedules.find {
                                                it.studentTestId == scheduleId
                                            }
                                        // Here completion compares the schedule's endDate with
                                        // now, whereas the offline paths use studentTestEndTime.
                                        val scheduleCompleted: Boolean =
                                            testData?.scheduleCompleted == true || ((testData?.attemptCount ?: 0) > 0 && (testData?.endDate ?: 0L) < Util.getUnixTimeStamp());
                                        val downloadedByUser =
                                            scheduleTestDao.getScheduleDownloaded(scheduleId)
                                        val attemptCount = scheduleTestDao.getAttemptCount(
                                            scheduleId
                                        )
                                        val elapsedTimeWithStartDuration =
                                            scheduleTestDao.getElapsedTimeWithStartDuration(
                                                scheduleId
                                            )
                                        val elapsedTimeWithEndDuration =
                                            scheduleTestDao.getElapsedTimeWithEndDuration(
                                                scheduleId
                                            )
                                        val studentTestEndTime =
                                            scheduleTestDao.getStudentTestEndTime(
                                                scheduleId
                                            )
                                        // Server fields are kept, and the local attempt count,
                                        // completion, download flag, elapsed-time marks and end
                                        // time override them, so work done offline shows through.
                                        data[index] = element.copy(
                                            attemptCount = attemptCount.toString(),
                                            isCompleted = scheduleCompleted,
                                            scheduleDownloadedByUser = downloadedByUser,
                                            elapsedTimeWithStartDuration = elapsedTimeWithStartDuration,
                                            elapsedTimeWithEndDuration = elapsedTimeWithEndDuration,
                                            studentTestEndTime = studentTestEndTime
                                        )
                                    }
                                }


                                testState.value = testState.value.copy(
                                    isTestLoading = false,
                                    testSchedules = data
                                )
                            }

                            is Resource.Error -> {
                                _eventFlow.emit(
                                    TestUIEvent.ShowSnackbar(
                                        result.uiText ?: UiText.unknownError()
                                    )
                                )
                                testState.value =
                                    testState.value.copy(
                                        isTestLoading = false
                                    )
                            }
                            else -> {}
                        }
                    }
                }
            }

            is TestEvents.DownloadTestToLocalDataBase -> {
                // This stores an already-fetched paper locally; isDownloadingToDBRunnning is set
                // by the instructions branch and cleared here on either outcome.
                viewModelScope.launch(Dispatchers.IO) {
                    // The boolean passed with the studentTestId is the same download flag given to
                    // the instruction and syllabus calls.
                    when (val result = onlineAssessmentsUseCases.getOnlineAssignmentUsecase
                        .invoke(event.scheduleTestEntity.studentTestId, true).result) {
                        is Resource.Success -> {
                            // UnixTimeStampJob fills the LongRef, and join makes this coroutine
                            // wait until the value is copied out before it is used below.
                            var unixTimeStamp = 0L
                            val job = viewModelScope.launch {
                                unixTimeStamp = Ref.LongRef().also { UnixTimeStampJob(this@TestViewModel, it)() }.element
                            }
                            job.join()
                            Log.d("unitTimeAfterJoin", unixTimeStamp.toString())
                            // The schedule bounds are converted from seconds to milliseconds
                            // before being compared with the fetched timestamp.
                            updateElapsedTimeWithDuration(
                                unixTimeStamp,
                                event.scheduleTestEntity.startDate * 1000,
                                event.scheduleTestEntity.endDate * 1000,
                                event.scheduleTestEntity.studentTestId
                            )
                            val testDownloadList: MutableList<TestDownloadEntity> = mutableListOf()

                            // scheduleStartTime and scheduleEndTime hold the schedule bounds in
                            // milliseconds, while testStartTime and testEndTime keep seconds.
                            testDownloadList.add(
                                TestDownloadEntity(
                                    studentTestId = event.scheduleTestEntity.studentTestId,
                                    isDownloadedByUser = true,
                                    testStartTime = event.scheduleTestEntity.startDate,
                                    testEndTime = event.scheduleTestEntity.endDate,
                                    scheduleStartTime = event.scheduleTestEntity.startDate * 1000,
                                    scheduleEndTime = event.scheduleTestEntity.endDate * 1000,
                                    testId = event.scheduleTestEntity.testId,
                                    duration = event.scheduleTestEntity.duration
                                )
                            )
                            // Writing the download row first and then flagging the paper and the
                            // schedule lets getIsPaperDownloadedByUser and the offline list paths
                            // find this test.
                            testDownloadDao.insertAll(testDownloadList)
                            testDetailsDao.updateQuestionPaperDownload(
                                testId = event.scheduleTestEntity.testId,
                                isPaperDownloaded = true
                            )
                            scheduleTestDao.updateScheduleDownloaded(
                                studentTestId = event.scheduleTestEntity.studentTestId,
                                isScheduleDownloaded = true
                            )
                            // Clearing the flag here ends the download state that
                            // DownloadTestInstructionsToLocalDataBase started.
                            testState.value = testState.value.copy(
                                isDownloadingToDBRunnning = false
                            )
                            // scheduleId must be set before the event is dispatched, because
                            // GetNumericalRange reads it to decide what to fetch and under which
                            // key to cache it.
                            scheduleId = event.scheduleTestEntity.scheduleId.toString()
                            onEvent(OnlineAssessmentsEvents.GetNumericalRange)
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                TestUIEvent.ShowSnackbar(
                                    result.uiText ?: UiText.unknownError()
                                )
                            )
                            testState.value = testState.value.copy(
                                isDownloadingToDBRunnning = false
                            )
                        }
                        else -> {}
                    }
                }
            }

            is TestEvents.GetTestsWithFilters -> {
                // The filter runs on the main dispatcher; first() suspends only until the DAO flow
                // produces its current value.
                viewModelScope.launch {
                    getTestsWithFilters(event)
                }
            }

            is TestEvents.DownloadTestInstructionsToLocalDataBase -> {
                // Starts the download chain: the flag set here is cleared by
                // DownloadTestToLocalDataBase, or by the catch block if this step fails.
                viewModelScope.launch(Dispatchers.IO) {
                    testState.value = testState.value.copy(
                        isDownloadingToDBRunnning = true
                    )

                    try {
                        // Instructions are looked up by scheduleId but stored under the
                        // studentTestId.
                        val response = instructionUseCase(
                            event.scheduleTestEntity.scheduleId,
                            forDownload = true
                        )
                        // A response without data still produces a row, with a null instructionId
                        // and empty text, and the response status is kept alongside it.
                        testInstructionsDao.insert(
                            TestInstructionsEntity(
                                instructionId = response.data?.instructionId,
                                studentTestId = event.scheduleTestEntity.studentTestId,
                                instructionText = response.data?.instructionText ?: "",
                                status = response.status
                            )
                        )
                        // Both follow-up downloads are dispatched only after the instructions are
                        // stored, and each runs in its own coroutine, so neither waits for the
                        // other.
                        onEvent(TestEvents.DownloadTestToLocalDataBase(event.scheduleTestEntity))
                        onEvent(TestEvents.DownloadTestSyllabusToLocalDataBase(event.scheduleTestEntity.testId))
                    } catch (e: Exception) {
                        // Any exception from the fetch or the insert ends the chain here, and
                        // neither the paper nor the syllabus is downloaded.
                        _eventFlow.emit(
                            TestUIEvent.ShowSnackbar(
                                UiText.DynamicString("Error Downloading Test Instructions")
                            )
                        )
                        testState.value = testState.value.copy(
                            isDownloadingToDBRunnning = false
                        )
                    }
                }
            }

            is TestEvents.DownloadTestSyllabusToLocalDataBase -> {
                // The outcome is only logged; nothing in state changes, and no snackbar is shown
                // for a failure.
                viewModelScope.launch(Dispatchers.IO) {
                    when (val res =
                        testsDetialRepository.getTestSyllabus(
                            testId = event.testId,
                            forDownload = true
                        )) {
                        is Resource.Error -> {
                            Log.d("offlineTestSyllabusSuccess", "false")
                        }

                        is Resource.Success -> {
                            Log.d("offlineTestSyllabusSuccess", "true")
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * At most one timer runs: any existing one is cancelled and released first. A null start time
     * leaves no timer running at all.
     */
    fun startTimer(countDownStartTime: Long?) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownStartTime?.let {
            countDownTimer =
                TestTimer(it, this).start()
        }
    }


    /**
     * Like saveUserTestAttemptConcernToDb, the deletion runs in GlobalScope, so it outlives the
     * view model and is not awaited.
     */
    fun deleteScheduleByStudentTestId(studentTestId: Int, isOnlineAttempt: Boolean = false) {
        GlobalScope.launch(Dispatchers.IO) {
            DeleteScheduleByStudentTestIdBlock(isOnlineAttempt, this@TestViewModel, studentTestId)()
        }
    }

    /**
     * The lookup blocks the calling thread until the IO work is done; on the main thread, the UI
     * waits for the database read.
     */
    fun checkForUnSyncedTestResponses() {
        val testIds: MutableList<Int> = mutableListOf()
        val testResponses: MutableMap<String, Any?> = mutableMapOf()

        runBlocking(Dispatchers.IO) {
            testIds.addAll(getTestDataFromDb())
        } // blocking and await

        // Each id starts its own background finish, so several run at the same time and in no
        // fixed order.
        testIds.takeIf { it.isNotEmpty() }?.forEach { backgroundTestFinish(it) }
    }

    /**
     * Called from inside checkForUnSyncedTestResponses's runBlocking, so that path also blocks an
     * IO thread while this inner block waits.
     */
    fun getTestDataFromDb(): ArrayList<Int> {
        val scheduleIds = ArrayList<Int>()
        runBlocking(Dispatchers.IO) {
            // GetTestDataFromDbBlock stores its list in the ObjectRef, and the element is copied
            // out once the block has run.
            scheduleIds.addAll(Ref.ObjectRef<ArrayList<Int>>().also { GetTestDataFromDbBlock(it, this@TestViewModel)() }.element)
        }
        return scheduleIds
    }

    /**
     * Both values are the gap between a schedule bound and the fetched timestamp, plus the reading
     * from OfflineTestAttemptUtils.getSystemElapsedTime(); callers pass all three times in the
     * same unit.
     */
    private fun updateElapsedTimeWithDuration(
        unixTimeStamp: Long,
        scheduleStartTime: Long,
        scheduleEndTime: Long,
        studentTestId: Int
    ) {
        // For example, a start 5,000 after the timestamp with an elapsed reading of 200,000 stores
        // 205,000. A start already in the past gives a value below the current reading.
        val elapsedTimeWithStartDuration: Long =
            (scheduleStartTime - unixTimeStamp) + OfflineTestAttemptUtils.getSystemElapsedTime()
        val elapsedTimeWithEndDuration =
            (scheduleEndTime - unixTimeStamp) + OfflineTestAttemptUtils.getSystemElapsedTime()

        // The start and end marks are written by two separate updates on the same studentTestId
        // row.
        scheduleTestDao.updateElapsedTimeWithStartDuration(
            studentTestId = studentTestId,
            elapsedTimeWithStartDuration = elapsedTimeWithStartDuration
        )
        scheduleTestDao.updateElapsedTimeWithEndDuration(
            studentTestId = studentTestId,
            elapsedTimeWithEndDuration = elapsedTimeWithEndDuration
        )
    }

    /**
     * Only the loading flag is set; the lists and schedules from the previous load remain in state
     * until the next result replaces them.
     */
    fun resetTestScreenState() {
        testState.value =
            testState.value.copy(
                isTestLoading = true
            )
    }

    /**
     * Keeps the stored tests whose syllabus names one of the chosen subjects (any test when none is
     * chosen) and, once a day is chosen, that start on that day; the result goes to TempTestList.
     */
    private suspend fun getTestsWithFilters(event: TestEvents.GetTestsWithFilters) {
        // Subjects compare as uppercase and must appear uppercase in event.subject. The day and
        // month are compared unpadded, so the 5th matches "5" but not "05".
        val tests = testDetailsDao.getTestAll().first().filter { test ->
            val start = Calendar.getInstance().apply { timeInMillis = test.testDetailsEntity.testStartDate * 1000 }
            (event.subject.isEmpty() || test.syllabusTestEntities.any { it.syllabusTestEntity.subName.uppercase() in event.subject }) &&
                (event.day.isEmpty() || (start.get(Calendar.DATE).toString() == event.day &&
                    (start.get(Calendar.MONTH) + 1).toString() == event.month && start.get(Calendar.YEAR).toString() == event.year))
        }
        // Only TempTestList is replaced, so the lists loaded by other events stay as they were.
        _state.value = _state.value.copy(TempTestList = tests)
    }

    /**
     * The work is launched on IO in viewModelScope, so it is cancelled if the view model is
     * cleared.
     */
    fun backgroundTestFinish(studentTestId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // This calls the two-argument backgroundTestFinish, passing this coroutine's scope.
            backgroundTestFinish(studentTestId, this)
        }
    }

    /**
     * The insert runs on the calling thread, so callers decide which thread does the database
     * write.
     */
    fun saveTestDataToSyncSuccessDb(testResponsesSyncSuccessEntity: TestResponsesSyncSuccessEntity) {
        appDatabase.testResponsesSyncSuccessDao.insert(testResponsesSyncSuccessEntity)
    }

    /**
     * Cancelling the timer here stops its callbacks from firing against a cleared view model.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
