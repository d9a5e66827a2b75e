/*
 * Loads a student's live classes and time-bound test schedules, merges them into one list for the
 * schedule screen, and emits the events that send the landing screen to its next view. The UI
 * calls onEvent with a ScheduleEvent, and most branches start a coroutine. That coroutine calls a
 * use case, repository or DAO, then publishes the result by copying the Compose-backed
 * ScheduleState. One-off messages go out on two SharedFlows. For a chosen date, the live-class
 * fetch and the test fetch run at the same time, and each writes a private list that
 * mergeLiveClassesAndTestData combines only after both finish. Most user details are read from
 * SharedPreferences once, when the view model is built, and the countdown timer it owns is
 * cancelled in onCleared.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.homepage.domain.model.BannerRepoResponse
import apps.sellaro.lms.homepage.domain.model.WidgetOrderResponse
import apps.sellaro.lms.landingPage.presentation.LandingScreenUIEvents
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResponse
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase
import apps.sellaro.lms.test.modal.TestCategory
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import apps.sellaro.lms.utils.Util
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.pelrorex.common.di.getSharedPrefs
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds the view model with its use cases, repositories, DAOs and preferences.
 * SavedStateHandle is read only once, to seed classId.
 */
@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val scheduleUseCase: GetScheduleUseCase,
    val getUnixTimeStampUseCase: GetUnixTimeStampUseCase,
    val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
    private val paymentStatusRepository: PaymentStatusRepository,
    private val uamAuthTokenRepository: UAMAuthTokenRepository,
    private val application: Application,
    private val getTestScheduleDetailsWebUseCase: GetScheduleDetailsWebUseCase,
    private val scheduleTestDao: ScheduleTestDao,
    private val testScheduleUseCase: GetTestScheduleUseCase,
    private val testDetailsDao: TestDetailsDao
) : ViewModel() {

    /**
     * Replaced by getScheduleDetailsWeb with the fetched tests whose getScheduleStatus() is
     * ONGOING or UPCOMING. It is public and mutable, so callers read it directly.
     */
    var majorEventTestScheduleList = arrayListOf<TestScheduleResponse>()
    /**
     * Grows across the recursive calls of getMajorEventLiveClasses. GetOnGoingAndUpcomingEvents
     * empties it first, so one round of loading starts from an empty list.
     */
    var majorEventsLiveClassesList = arrayListOf<ScheduleData>()
    /**
     * How many days past today getMajorEventLiveClasses has already asked for. That method stops
     * asking once the value reaches 3.
     */
    var dateIncrement = 0

    /**
     * Set by getLiveClassesForSelectedDate and read by the merge in GetSchedulesForDate.
     */
    private var liveClassScheduleList = arrayListOf<ScheduleData>()
    /**
     * Set by getTestScheduleForSelectedDate, from the server or from downloaded tests, and read by
     * the same merge.
     */
    private var testScheduleList = arrayListOf<TestScheduleResponse>()
    /**
     * Holds the most recent GetSchedulesForDate coroutine. The next request cancels it and waits
     * for it to end before it fetches, so two dates do not write the shared lists at the same
     * time.
     */
    private var schedulesForDateJob: Job? = null
    /**
     * When false, getTestScheduleForSelectedDate builds the day's tests from the local database
     * and makes no network call.
     */
    var isNetworkAvailable = true
    /**
     * Cancelled and replaced by startTimer, and cancelled again in onCleared.
     */
    var countDownTimer: CountDownTimer? = null
    var initialScreenLaunch = true

    /**
     * Read once when the view model is built. Later changes to the preference are not seen by this
     * instance.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    val userId = sharedPreferences.getInt("user_id", 0)
    val userPicId = sharedPreferences.getInt("selected_profile_image_id", 0)

    /**
     * Public, so it can also be emitted from outside. It has no replay, so a snackbar emitted
     * while nothing collects is lost.
     */
    val _eventFlow = MutableSharedFlow<ScheduleUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    var userDto: UserDto? = Util.getUserDto(sessionManager)

    /**
     * Carries the landing-screen routing decision: go home, show one live class, or show several.
     */
    val _landingScreenUIEventFlow = MutableSharedFlow<LandingScreenUIEvents>()
    val landingScreenUIEventFlow = _landingScreenUIEventFlow.asSharedFlow()

    /**
     * Every update copies the current value with new fields, so fields that are not named keep
     * what they held.
     */
    val _scheduleState: MutableState<ScheduleState> = mutableStateOf(ScheduleState())
    val scheduleState: State<ScheduleState> = _scheduleState

    private val _userGender = mutableStateOf(sharedPreferences.getString("gender", "")!!)
    val userGender: State<String>
        get() = _userGender

    val token = sharedPreferences.getString("firebase_notification_token", "")
    /**
     * Unlike the vals around it, this reads the preference on every access, so it reflects writes
     * made after construction.
     */
    val feePaid: Boolean
        get() = sharedPreferences.getBoolean("digital_fee_paid", false)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    /**
     * Falls back to a single space, not an empty string, if the preference returns null.
     */
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "

    /**
     * Comes from the navigation arguments, and is "-1" when no classId was passed.
     */
    val classId = mutableStateOf(savedStateHandle.get<String>("classId") ?: "-1")
    val isFromDeeplink = mutableStateOf(false)

    /**
     * The day whose schedule is shown. GetSchedulesForDate sets it, and a successful bearer check
     * resets it to now.
     */
    val _selectedCalender: MutableState<Calendar> = mutableStateOf(Calendar.getInstance())
    val selectedCalender: State<Calendar>
        get() = _selectedCalender

    /**
     * Milliseconds left on the countdown. UpdateTimer subtracts 100 each time, and
     * UpdateToTotalTimer sets it back to 0.
     */
    var _timer: MutableState<Long> = mutableStateOf(0L)
    val timer: State<Long>
        get() = _timer
    var isTimerRunning: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Today's date, taken when the view model is created and not when it is used. Calendar.MONTH
     * starts at 0, so March reads as 2 and month becomes 3.
     */
    val calendar: Calendar = Calendar.getInstance()
    val date = calendar.get(Calendar.DATE)
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH) + 1

    /**
     * Sends each ScheduleEvent to its handler. Events with no branch here are ignored.
     */
    fun onEvent(event: ScheduleEvent) {
        when (event) {
            is ScheduleEvent.GetMyClasses -> {
                // Fetches the classes for the given day. For the landing screen, it also decides
                // which view comes next.
                viewModelScope.launch(Dispatchers.IO) {
                    _scheduleState.value = _scheduleState.value.copy(isMyClassesLoading = true)
                    val result = scheduleUseCase.invoke(admNo!!, event.day, event.month, event.year)
                    when (result.result) {
                        is Resource.Success -> {
                            // Drops completed and missed classes. Only the landing screen uses
                            // this filtered list, and other callers get the full server response.
                            val filteredLiveClasses = result.result.data?.data?.filter {
                                it.classStatus != "completed" && it.classStatus != "missed"
                            } as ArrayList<ScheduleData>
                            var liveClassData: ScheduleResponse = result.result.data!!
                            if (event.sourceScreen == "LANDING_SCREEN") {
                                liveClassData =
                                    result.result.data.copy(data = filteredLiveClasses)
                            }
                            Log.d("filteredLiveClasses", liveClassData.data!!.size.toString())
                            if (event.sourceScreen == "LANDING_SCREEN") {
                                // The count picks the route. For example, classes marked upcoming,
                                // completed and ongoing leave 2 after filtering, which emits
                                // ShowMultipleLiveClassEvents; 0 goes home and 1 shows the single
                                // class.
                                when (liveClassData.data!!.size) {
                                    0 -> {

                                        _landingScreenUIEventFlow.emit(LandingScreenUIEvents.NavigateHome)
                                    }

                                    1 -> {
                                        _landingScreenUIEventFlow.emit(LandingScreenUIEvents.ShowSingleLiveClassEvent)
                                    }

                                    else -> {
                                        _landingScreenUIEventFlow.emit(LandingScreenUIEvents.ShowMultipleLiveClassEvents)
                                    }
                                }

                            }
                            // The routing event has already been emitted before the response is
                            // published to state.
                            _scheduleState.value = _scheduleState.value.copy(
                                isMyClassesLoading = false,
                                scheduleResponse = liveClassData
                            )
                        }

                        is Resource.Error -> {
                            // On failure, the landing screen is still sent home so it does not
                            // wait. The snackbar falls back to a generic message when the error
                            // has no text.
                            if (event.sourceScreen == "LANDING_SCREEN") {
                                _landingScreenUIEventFlow.emit(LandingScreenUIEvents.NavigateHome)
                            }
                            _eventFlow.emit(
                                ScheduleUIEvent.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _scheduleState.value = _scheduleState.value.copy(isMyClassesLoading = false)
                        }

                        else -> {}
                    }
                }
            }

            is ScheduleEvent.GetSchedulesForDate -> {
                // These run on the caller's thread before the coroutine starts, so the loader and
                // the selected day show at once.
                _scheduleState.value = _scheduleState.value.copy(iSchedulesLoading = true)
                _selectedCalender.value = event.calendar
                val selectedYear = selectedCalender.value.get(Calendar.YEAR)
                // Calendar months start at 0, so 1 is added to match the 1-based month the
                // fetchers expect.
                val selectedMonth = selectedCalender.value.get(Calendar.MONTH) + 1
                val selectedDate = selectedCalender.value.get(Calendar.DATE)
                // The old job is captured before the field is overwritten, so the new coroutine
                // can still reach it and cancel it.
                val previousJob = schedulesForDateJob
                schedulesForDateJob = viewModelScope.launch(Dispatchers.IO) {
                    // Waits for the earlier date's work to fully stop before the new fetches begin
                    // writing liveClassScheduleList and testScheduleList.
                    previousJob?.cancelAndJoin()
                    // Both fetches run at the same time as children of this coroutine.
                    val getLiveClassesDiffered = async {
                        getLiveClassesForSelectedDate(selectedDate, selectedMonth, selectedYear)
                    }
                    val getTestSchedulesDiffered = async {
                        getTestScheduleForSelectedDate(selectedDate, selectedMonth, selectedYear)
                    }
                    // Both must finish before the merge, because the merge reads the lists these
                    // calls assign.
                    getLiveClassesDiffered.await()
                    getTestSchedulesDiffered.await()
                    // Any eventType other than "live_class_tests_major_events" is sorted by
                    // LiveClassTimeComparator rather than reversed.
                    val mergedData = mergeLiveClassesAndTestData(
                        liveClassScheduleList,
                        testScheduleList,
                        "live_class_tests_schedules",
                    )
                    // Publishes the merged day list and clears the loader in a single copy.
                    _scheduleState.value = _scheduleState.value.copy(
                        schedulesList = mergedData,
                        iSchedulesLoading = false,
                    )

                }
            }

            is ScheduleEvent.UpdateTimer -> {
                // Takes 100 ms off the remaining time, so 5000 becomes 4900.
                _timer.value -= 100

            }

            is ScheduleEvent.GetUnixTimeStamp -> {
                // Only the loading flag is set here. The server-time work is done by
                // fetchServerTime.
                _scheduleState.value = _scheduleState.value.copy(isTimerLoading = true)
                viewModelScope.launch {
                    fetchServerTime(event, this@ScheduleViewModel)
                }
            }

            is ScheduleEvent.GetOnGoingAndUpcomingEvents -> {
                Log.d("canMakeApi", event.canMakeLiveClassApiCall.toString())
                // Cleared on the caller's thread before the coroutine starts, so loadSchedules
                // adds to an empty list.
                majorEventsLiveClassesList.clear()
                _scheduleState.value =
                    _scheduleState.value.copy(isMajorEventsLoading = true)
                viewModelScope.launch(Dispatchers.IO) {
                    loadSchedules(this, event, this@ScheduleViewModel)
                }
            }

            is ScheduleEvent.UpdateToTotalTimer -> {
                _timer.value = 0
            }

            is ScheduleEvent.GetHomePageWidgetOrderFromFirebase -> {
                // Reads the stored login JSON to get the user's grade and first exam. If there is
                // no login data, both ids become 0.
                val gson = Gson()
                val userLoginData = sessionManager.getLoginData()
                val userInfo =
                    if (userLoginData.isNullOrEmpty())
                        null
                    else gson.fromJson(userLoginData, AuthResponse::class.java).userDto

                // Id strings become Ints, so a grade of "7" gives 7. Only the first exam in the
                // list is used.
                val userGradeId: Int = userInfo?.grade?.gradeID?.toInt() ?: 0
                val userExamID: Int = userInfo?.exams?.getOrNull(0)?.examId?.toInt() ?: 0

                _scheduleState.value = _scheduleState.value.copy(isWidgetOrderLoading = true)
                try {
                    // The fetch may repeat after 5 seconds. fetchAndActivate is asynchronous, so
                    // the state is set inside the listener, which is tied to the current activity.
                    // If there is no current activity, the !! throws and the catch below clears
                    // the loading state.
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(5)
                        .build()
                    remoteConfig.setConfigSettingsAsync(configSettings)
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(ILApplication.currentActivity!!) { task ->
                            if (task.isSuccessful) {
                                val flag = task.result
                                val widgetOrderInfo =
                                    remoteConfig.getString("meta_homepage_widget_order_gateway")
                                val order = gson.fromJson(
                                    widgetOrderInfo,
                                    Array<WidgetOrderResponse>::class.java
                                )
                                // Takes the first config entry whose exam_id and grade_id both
                                // match. A user with no login data (0 and 0) matches only an entry
                                // set up for 0 and 0; with no match the result is null.
                                val filteredOrder = order?.firstOrNull {
                                    it.exam_id == userExamID && it.grade_id == userGradeId
                                }
                                _scheduleState.value =
                                    _scheduleState.value.copy(homePageWidgetOrderResponse = filteredOrder)

                                val bannersRepoInfo =
                                    remoteConfig.getString("meta_homepage_banners_repo")
                                val bannersRepo = gson.fromJson(
                                    bannersRepoInfo,
                                    Array<BannerRepoResponse>::class.java
                                )
                                // The loader is cleared only here, after both the widget order and
                                // the banners have been set.
                                _scheduleState.value =
                                    _scheduleState.value.copy(
                                        bannersRepoResponse = bannersRepo?.toList(),
                                        isWidgetOrderLoading = false
                                    )
                                Log.d("dataTesting", bannersRepoInfo)
                                Log.d("dataTesting1", widgetOrderInfo)
                            } else {
                                // A failed fetch clears both the widget order and the banners, so
                                // the home page falls back to no config.
                                _scheduleState.value =
                                    _scheduleState.value.copy(
                                        homePageWidgetOrderResponse = null,
                                        bannersRepoResponse = null,
                                        isWidgetOrderLoading = false
                                    )
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.printStackTrace()
                    Log.d("valueTest1", Unit.toString())
                    // Any exception thrown while setting up the fetch ends in the same empty,
                    // not-loading state.
                    _scheduleState.value = _scheduleState.value.copy(
                        homePageWidgetOrderResponse = null,
                        bannersRepoResponse = null,
                        isWidgetOrderLoading = false
                    )
                }
            }

            is ScheduleEvent.CheckFeePaidStatusAndNavigateToZoom -> {
                // Calls the payment-status repository. Whatever the result, only
                // feePaidStatusLoading changes here.
                viewModelScope.launch(Dispatchers.IO) {
                    _scheduleState.value = _scheduleState.value.copy(feePaidStatusLoading = true)
                    val result = paymentStatusRepository.paymentStatus()
                    when (result) {
                        is Resource.Success -> {
                            val response = result.data
                            val paidStatus = response?.status

                            _scheduleState.value = _scheduleState.value.copy(feePaidStatusLoading = false)
                        }

                        is Resource.Error -> {
                            _scheduleState.value = _scheduleState.value.copy(feePaidStatusLoading = false)
                        }

                        else -> {}
                    }
                }
            }

            is ScheduleEvent.ValidateBearerFromLandingScreen -> {
                // Checks the stored bearer with the auth repository. An error result does nothing.
                viewModelScope.launch(Dispatchers.IO) {
                    val result = uamAuthTokenRepository.validate()
                    when (result) {
                        is Resource.Success -> {
                            // A false result means the stored bearer is no longer valid. The token
                            // is then dropped and both preference files are cleared.
                            if (result.data == false) {
                                // clear() empties both preference files. The removes that follow
                                // name specific keys in the same files.
                                sessionManager.saveToken(null)
                                sharedPreferences.edit().clear().apply()
                                sharedPreferences.edit().apply() {
                                    remove("gender")
                                    remove("selected_profile_image_id")
                                }.apply()
                                getSharedPrefs(application).edit().clear().apply()
                                getSharedPrefs(application).edit().apply() {
                                    remove("loginData")
                                    remove("loginData")
                                    remove("ACCESS_TOKEN")
                                }.apply()
                                sessionManager.saveToken(null)
                                sharedPreferences.edit().apply() {
                                    remove("gender")
                                    remove("selected_profile_image_id")
                                }.apply()
                                getSharedPrefs(application).edit().apply() {
                                    remove("loginData")
                                    remove("loginData")
                                    remove("ACCESS_TOKEN")
                                }.apply()
                            } else {
                                // Runs when validation returned true or returned no data, since
                                // only an explicit false counts as invalid. It loads the
                                // landing-screen classes for the date captured at construction.
                                onEvent(ScheduleEvent.GetMyClasses(date, month, year, "LANDING_SCREEN"))

                                _selectedCalender.value=Calendar.getInstance()

                            }
                        }

                        is Resource.Error -> {
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Fetches test schedules from today through a range end, then records whether any test is
     * running now. It merges each fetched test with its local database row and fills
     * majorEventTestScheduleList. It does nothing when offline.
     */
    suspend fun getScheduleDetailsWeb(isNetworkAvailable: Boolean, sourceScreen: String) {
        if (isNetworkAvailable.not()) return
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val currentDate = LocalDate.now()
        val startDate = currentDate.format(formatter)
        val nextWeekDate = currentDate.plusDays(7)
        // The homepage asks for today only. Any other screen asks for today through seven days
        // later.
        val endDate = if (sourceScreen == "homepage_screen") {
            startDate
        } else {
            nextWeekDate.format(formatter)
        }
        val result = getTestScheduleDetailsWebUseCase.invoke(startDate, endDate)
        when (result.result) {
            is Resource.Success -> {
                // Once set, this stays true, so any() stops at the first ongoing test. For
                // example, a test that is not completed, starts at 1000 ms, ends at 5000 ms and is
                // checked at 3000 ms counts as ongoing.
                var isAnyTestOngoing = false
                val currentTimeStamp = System.currentTimeMillis()
                val list = result.result.data?.any {
                    val startDateinMillis = it.startDateinMillis?.toLongOrNull()
                    val endDateinMillis = it.endDateinMillis?.toLongOrNull()
                    if (
                        it.isCompleted == false &&
                        startDateinMillis != null && endDateinMillis != null &&
                        startDateinMillis <= currentTimeStamp && currentTimeStamp <= endDateinMillis
                    ) {
                        isAnyTestOngoing = true
                    }
                    isAnyTestOngoing
                }

                val editor = sharedPreferences.edit()
                // Writes "yes" or "no". Null data makes list null, which writes "no".
                editor.putString("ongoing_test_status", if (list == true) "yes" else "no")
                    .commit()
                editor.apply()

                // All local schedule rows are loaded once and then matched by studentTestId. A
                // null id is matched as 0.
                val scheduleTestEntitiesList = scheduleTestDao.getAll()
                val webDataList = result.result.data as MutableList<TestScheduleResponse>

                var testStartDate: Long
                var testEndDate: Long
                var attemptCount: Int
                var durationInMilis: Long
                var formattedAttemptText: String
                webDataList.forEachIndexed { index, testSchedule ->
                    val matchingTest =
                        scheduleTestEntitiesList.find { it.studentTestId == (testSchedule.studentTestId?.toInt() ?: 0) }

                    if (matchingTest != null) {
                        // && binds tighter than ||. A row counts as completed if it is flagged
                        // completed, or if it has at least one attempt and its endDate is before
                        // now. With zero attempts, a past endDate alone does not complete it.
                        val isCompleted =
                            matchingTest.scheduleCompleted ||
                                    matchingTest.attemptCount > 0 && matchingTest.endDate < Util.getUnixTimeStamp()
                        val scheduleDownloaded =
                            scheduleTestDao.getScheduleDownloaded(
                                testSchedule.studentTestId?.toInt() ?: 0
                            )
                        attemptCount =
                            scheduleTestDao.getAttemptCount(testSchedule.studentTestId?.toInt() ?: 0)
                        formattedAttemptText = "$attemptCount"

                        durationInMilis =
                            scheduleTestDao.getElapsedTimeWithStartDuration(
                                testSchedule.studentTestId?.toInt() ?: 0
                            )
                        // Each DAO value is copied into the response field of the same name. The
                        // local variable names do not match those fields.
                        testStartDate = scheduleTestDao.getElapsedTimeWithEndDuration(
                            testSchedule.studentTestId?.toInt() ?: 0
                        )
                        testEndDate = scheduleTestDao.getStudentTestEndTime(
                            testSchedule.studentTestId?.toInt() ?: 0
                        )
                        // Replaces the entry in place. Tests with no local row keep the server's
                        // values.
                        webDataList[index] = testSchedule.copy(
                            attemptCount = formattedAttemptText,
                            isCompleted = isCompleted,
                            scheduleDownloadedByUser = scheduleDownloaded,
                            elapsedTimeWithStartDuration = durationInMilis,
                            elapsedTimeWithEndDuration = testStartDate,
                            studentTestEndTime = testEndDate
                        )
                    }
                    // Re-runs for every item, so the value after the last item covers the whole
                    // merged list. An empty result leaves the earlier value unchanged.
                    majorEventTestScheduleList = webDataList.filter {
                        (it.getScheduleStatus() == "ONGOING" || it.getScheduleStatus() == "UPCOMING")
                    } as ArrayList<TestScheduleResponse>
                }
            }

            is Resource.Error -> {
                // On failure the snackbar shows the error text, or a generic message when there is
                // none.
                _eventFlow.emit(
                    ScheduleUIEvent.ShowSnackbar(
                        result.result.uiText ?: UiText.unknownError()
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Adds the day's classes that are neither missed nor completed. On the schedule screen, while
     * there are fewer than 4 and dateIncrement is under 3, it calls itself for the next day.
     * Starting at 0, counts of 1, 0 and 2 give 3 classes by day +2, so day +3 is fetched, and then
     * it stops.
     */
    suspend fun getMajorEventLiveClasses(day: Int, month: Int, year: Int, sourceScreen: String) {
        val result = scheduleUseCase.invoke(admNo ?: "", day, month, year)
        when (result.result) {
            is Resource.Success -> {
                val filteredLiveClasses =
                result.result.data!!.data!!.filter { it.classStatus != "missed" && it.classStatus != "completed" }
                majorEventsLiveClassesList.addAll(filteredLiveClasses)

                if (majorEventsLiveClassesList.size < 4 && dateIncrement < 3 && sourceScreen == "schedule_screen") {
                    dateIncrement++
                    val currentDate = Calendar.getInstance().apply {
                        // The offset is counted from today, not from the day that was passed in.
                        add(Calendar.DATE, dateIncrement)
                    }

                    val selectedDate = currentDate.get(Calendar.DATE)
                    val selectedYear = currentDate.get(Calendar.YEAR)
                    val selectedMonth = currentDate.get(Calendar.MONTH) + 1

                    getMajorEventLiveClasses(selectedDate, selectedMonth, selectedYear, sourceScreen)
                }
            }

            is Resource.Error -> {
                // The error is thrown instead of shown, so the calling coroutine must handle it.
                throw Exception("ERROR_api_call")
            }

            else -> {}
        }
    }

    /**
     * Fills testScheduleList for one day. Offline, it builds the list from downloaded time-bound
     * tests; online, it fetches the day and merges local attempt data.
     */
    suspend fun getTestScheduleForSelectedDate(day: Int, month: Int, year: Int) {
        // Marks schedules completed against the current time in seconds, so the reads below see
        // fresh flags.
        scheduleTestDao.checkAndUpdateScheduleCompleted(System.currentTimeMillis() / 1000)
        var formattedMonth = month.toString()
        // Pads to two digits, so month 3 becomes "03" and day 5 becomes "05", to match the date
        // formats compared and sent below.
        formattedMonth = if (formattedMonth.length == 1) "0$formattedMonth" else formattedMonth

        var date = day.toString()
        date = if (date.length == 1) "0$date" else date

        if (isNetworkAvailable.not()) {
            val list = arrayListOf<TestScheduleResponse>()

            // Each downloaded test carries its schedule rows. Every row becomes one response,
            // tagged "Time Bound" so the merge keeps it.
            val downloadedTests = testDetailsDao.getUserDownloadedTimeBoundTests()
            downloadedTests.forEach { test ->
                test.scheduleTestEntities.forEach { schedule ->
                    val isCompleted =
                        schedule.scheduleCompleted ||
                                schedule.attemptCount > 0 && schedule.studentTestEndTime < Util.getUnixTimeStamp()
                    val scheduleTimestamp = schedule.studentTestEndTime - Util.getUnixTimeStamp()
                    val isScheduleInFuture =
                        scheduleTimestamp >= 0L && schedule.studentTestEndTime > Util.getUnixTimeStamp()
                    list.add(
                        TestScheduleResponse(
                            studentTestId = schedule.studentTestId.toString(),
                            testId = test.testDetailsEntity.testId.toString(),
                            testName = test.testDetailsEntity.testName,
                            testmode = test.testDetailsEntity.testmode,
                            scheduleId = schedule.scheduleId.toString(),
                            paper = schedule.paper,
                            mode = test.testDetailsEntity.testmode,
                            startDate = Util.convertUnixToDate(
                                schedule.startDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                            ),
                            duration = schedule.duration,
                            endDate = Util.convertUnixToDate(
                                schedule.endDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                            ),
                            attemptCount = schedule.attemptCount.toString(),
                            startDateinMillis = (schedule.startDate * 1000).toString(),
                            endDateinMillis = (schedule.endDate * 1000).toString(),
                            remainderTimeinMillis = if (schedule.endDate * 1000 - Util.getUnixTimeStamp() * 1000 < 0L) "-1" else (
                                    schedule.endDate * 1000 - Util.getUnixTimeStamp() * 1000
                                    ).toString(),
                            scheduleDownloadedByUser = schedule.downloadedByUser,

                            testCategory = TestCategory(
                                category = "Time Bound",
                            ),
                            elapsedTimeWithStartDuration = schedule.elapsedTimeWithStartDuration,
                            elapsedTimeWithEndDuration = schedule.elapsedTimeWithEndDuration,
                            isCompleted = isCompleted,
                            studentTestEndTime = schedule.studentTestEndTime
                        )
                    )
                }
            }

            // Keeps only rows whose start, formatted as dd-MM-yyyy, equals the selected day. For
            // example, day 5 of month 3 must read "05-03-" followed by the year; a missing start
            // is treated as 0.
            testScheduleList = list.filter {
                val utcTimeStamp = it.startDateinMillis?.toLong() ?: 0L
                val selectedMomentDate = Util.convertMilliToDateAndTimeFormat(utcTimeStamp, "dd-MM-yyyy")

                selectedMomentDate == "$date-$formattedMonth-$year"
            } as ArrayList<TestScheduleResponse>

            // The offline path ends here without calling the server.
            return
        }

        // The server expects year-month-day, for example the year followed by "-03-05".
        val finalDateString = "$year-$formattedMonth-$date"
        val result = testScheduleUseCase.invoke(finalDateString)
        when (result.result) {
            is Resource.Success -> {
                val scheduleTestEntitiesList = scheduleTestDao.getAll()
                val webTestDataList = result.result.data as MutableList<TestScheduleResponse>
                // The same local-row merge as in getScheduleDetailsWeb, matched by studentTestId.
                webTestDataList.forEachIndexed { index, schedule ->
                    val matchingTest =
                        scheduleTestEntitiesList.find { it.studentTestId == (schedule.studentTestId?.toInt() ?: 0) }

                    if (matchingTest != null) {
                        val isCompleted =
                            matchingTest.scheduleCompleted ||
                                    matchingTest.attemptCount > 0 && matchingTest.endDate < Util.getUnixTimeStamp()
                        val scheduleDownloaded =
                            scheduleTestDao.getScheduleDownloaded(schedule.studentTestId?.toInt() ?: 0)

                        val attemptCount = scheduleTestDao.getAttemptCount(
                            schedule.studentTestId?.toInt() ?: 0
                        ).toString()
                        val attemptStartTime = scheduleTestDao.getElapsedTimeWithStartDuration(
                            schedule.studentTestId?.toInt() ?: 0
                        )
                        val attemptEndTime = scheduleTestDao.getElapsedTimeWithEndDuration(
                            schedule.studentTestId?.toInt() ?: 0
                        )
                        val studentTestEndTimeUnix = scheduleTestDao.getStudentTestEndTime(
                            schedule.studentTestId?.toInt() ?: 0
                        )

                        webTestDataList[index] = schedule.copy(
                            attemptCount = attemptCount,
                            isCompleted = isCompleted,
                            scheduleDownloadedByUser = scheduleDownloaded,
                            elapsedTimeWithStartDuration = attemptStartTime,
                            elapsedTimeWithEndDuration = attemptEndTime,
                            studentTestEndTime = studentTestEndTimeUnix
                        )
                    }
                }

                // This becomes the day's test list for the merge in GetSchedulesForDate.
                testScheduleList = webTestDataList as ArrayList<TestScheduleResponse>
            }

            is Resource.Error -> {
                _eventFlow.emit(
                    ScheduleUIEvent.ShowSnackbar(
                        result.result.uiText ?: UiText.unknownError()
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Works like GetMyClasses but also fills liveClassScheduleList. With the default empty
     * sourceScreen, the list keeps completed and missed classes and no landing event is emitted.
     */
    suspend fun getLiveClassesForSelectedDate(day: Int, month: Int, year: Int, sourceScreen: String = "") {
        _scheduleState.value = _scheduleState.value.copy(isMyClassesLoading = true)
        val result = scheduleUseCase.invoke(admNo!!, day, month, year)
        when (result.result) {
            is Resource.Success -> {
                val filteredLiveClasses = result.result.data?.data?.filter {
                    it.classStatus != "completed" && it.classStatus != "missed"
                } as ArrayList<ScheduleData>
                var liveClassData: ScheduleResponse = result.result.data!!
                if (sourceScreen == "LANDING_SCREEN") {
                    liveClassData = result.result.data.copy(data = filteredLiveClasses)
                }
                if (sourceScreen == "LANDING_SCREEN") {
                    when (liveClassData.data!!.size) {
                        0 -> {

                            _landingScreenUIEventFlow.emit(LandingScreenUIEvents.NavigateHome)
                        }

                        1 -> {
                            _landingScreenUIEventFlow.emit(LandingScreenUIEvents.ShowSingleLiveClassEvent)
                        }

                        else -> {
                            _landingScreenUIEventFlow.emit(LandingScreenUIEvents.ShowMultipleLiveClassEvents)
                        }
                    }

                }
                // Stored for the merge step. For the landing screen this holds the filtered list.
                liveClassScheduleList = liveClassData.data!!
                _scheduleState.value = _scheduleState.value.copy(
                    isMyClassesLoading = false,
                    scheduleResponse = liveClassData
                )
            }

            is Resource.Error -> {
                if (sourceScreen == "LANDING_SCREEN") {
                    _landingScreenUIEventFlow.emit(LandingScreenUIEvents.NavigateHome)
                }
                _eventFlow.emit(
                    ScheduleUIEvent.ShowSnackbar(
                        result.result.uiText ?: UiText.unknownError()
                    )
                )
                _scheduleState.value = _scheduleState.value.copy(isMyClassesLoading = false)
            }

            else -> {}
        }
    }

    /**
     * Any running timer is cancelled first, so only one ever ticks. A null start time leaves no
     * timer and does not change isTimerCalculationInProgress.
     */
    fun startTimer(countDownStartTime: Long?) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownStartTime?.let {
            countDownTimer = ScheduleCountDownTimer(
                countDownTimeInMillis = countDownStartTime,
                viewModel = this@ScheduleViewModel
            ).start()
            _scheduleState.value =
                _scheduleState.value.copy(
                    isTimerCalculationInProgress = false
                )
        }
    }

    /**
     * Reads the preference on every call, the same as feePaid.
     */
    fun isPaid(): Boolean = sharedPreferences.getBoolean("digital_fee_paid", false)

    /**
     * Puts the three section loaders back on and drops the previous class response. The merged
     * list and the other fields are kept.
     */
    fun resetState() {
        _scheduleState.value =
            _scheduleState.value.copy(
                isMyClassesLoading = true,
                scheduleResponse = null,
                isMajorEventsLoading = true,
                iSchedulesLoading = true
            )
    }

    fun updateMyClassLoadingState(isLoading: Boolean) {
        _scheduleState.value = _scheduleState.value.copy(isMyClassesLoading = isLoading)
    }

    /**
     * Wraps live classes and tests as one item type. Live classes go first, then tests in the
     * "Time Bound" category only; tests of any other category are dropped.
     */
    fun mergeLiveClassesAndTestData(
        liveClasses: ArrayList<ScheduleData>,
        testSchedules: List<TestScheduleResponse?>?,
        eventType: String
    ): List<LiveClassesAndTestsResponse> {
        val list = mutableListOf<LiveClassesAndTestsResponse>()

        // Add live classes
        liveClasses.forEach { liveClass ->
            list.add(
                LiveClassesAndTestsResponse(
                    time = liveClass.classStartTime,
                    type = "LIVE CLASS",
                    liveClassData = liveClass,
                    testScheduleResponse = null
                )
            )
        }

        // Add test schedules (only time-bound ones)
        testSchedules?.forEach { test ->
            if (test?.testCategory != null && test.testCategory?.category == "Time Bound") {
                list.add(
                    LiveClassesAndTestsResponse(
                        time = test.startDateinMillis?.let {
                            // A test's start milliseconds are formatted as a 12-hour clock time. A
                            // test with no start has a null time.
                            Util.unixTimeToDate(
                                unixTimeStamp = it,
                                "hh:mm:ss aa"
                            )
                        },
                        type = "TEST",
                        liveClassData = null,
                        testScheduleResponse = test
                    )
                )
            }
        }
        // Major events return a reversed view of the list, so tests come first, last added first.
        // Every other type is sorted with LiveClassTimeComparator.
        return if (eventType == "live_class_tests_major_events")
            list.asReversed()
        else
            list.sortedWith(LiveClassTimeComparator())
    }

    /**
     * Cancels the countdown so it stops calling back into the view model once the view model is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
