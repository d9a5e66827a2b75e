/*
 * Backs a calendar screen: it exposes the selected dates and year held by DatesRepository,
 * forwards day taps to it, and reads the signed-in user's profile fields from shared preferences
 * and the session once, at construction. onEvent is the entry point for session and remote-config
 * work. It toggles a payment-status loading flag, and it validates the auth token, wiping stored
 * session data and two databases when validation reports the token is no longer valid. It also
 * pulls fee-restriction and heap settings from Firebase Remote Config into preferences and the
 * private state. One-shot results such as NavigateUp and InitializeHeap reach the UI through
 * eventFlow, and deleteLocalData prunes stored test data before each token check.
 */
package apps.sellaro.lms.ui.viewmodels

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.data.AdmissionData
import apps.sellaro.lms.data.DatesRepository
import apps.sellaro.lms.data.FeeRestrictions
import apps.sellaro.lms.homepage.domain.model.FeeRestrictionConfigResponse
import apps.sellaro.lms.homepage.domain.model.FeeRestrictionRepoResponse
import apps.sellaro.lms.homepage.domain.model.HeapRestrictionDetailsResponse
import apps.sellaro.lms.ui.screens.calendar.model.DaySelected
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.utils.AdmissionsData
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.model.PelroRexDatabase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.DayOfWeek
import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val datesRepository: DatesRepository,
    private val uamAuthTokenRepository: UAMAuthTokenRepository,
    val sessionManager: SessionManager,
    val sharedPreferences: SharedPreferences,
    private val paymentStatusRepository: PaymentStatusRepository,
    private val application: Application,
    private val pelroRexAppDatabase: AppDatabase,
    private val slDatabase: PelroRexDatabase,
    val appDatabase: apps.sellaro.lms.db.AppDatabase,
    private val sessionManagerSl: apps.sellaro.selflearnv21.session.SessionManager,

    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // guided learning toggle related
    private val isGuidedLearningToggleVisible: Boolean
        get() = sessionManagerSl.getIsGuidedLearnToggleVisible()

    /**
     * Writes through sessionManagerSl, the same store the getter above reads on each access rather
     * than caching.
     */
    private fun setGuidedLearningToggleVisible(value: Boolean) {
        sessionManagerSl.saveIsGuidedLearnToggleVisible(value)
    }

    /**
     * Null when the key was not supplied in the saved state or navigation arguments.
     */
    val shouldCheckLiveClasses: Boolean? = savedStateHandle["shouldCheckLiveClasses"]

    /**
     * A separate preference file opened in private mode; the token-invalidation path resets its
     * IS_EXAM_ADDED flag.
     */
    val slSharedPreferences: SharedPreferences = application.applicationContext.getSharedPreferences(
        "com.sellaro.unified",
        Context.MODE_PRIVATE
    )

    /**
     * These profile fields are read once when the view model is built, so later writes to the
     * preferences, including the clear on token invalidation, do not change them for this
     * instance; userId falls back to 0 when absent.
     */
    val userId: Int = sharedPreferences.getInt("user_id", 0)
    val userName: String = sharedPreferences.getString("user_name", "") ?: " "
    val userRoleType: String? = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo: String = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo: String? = sharedPreferences.getString("mobile_no", "")
    /**
     * A snapshot of the stored token wrapped as Compose state; it is not updated when the token is
     * later saved as null.
     */
    val token = mutableStateOf(sessionManager.getToken())
    var userDto: UserDto? = Util.getUserDto(sessionManager)
    val gradeName = userDto?.grade?.name ?: ""
    /**
     * "N/A" when there is no user or the exam list is empty; an empty string when the first exam
     * has no name.
     */
    val examName = if (userDto?.exams?.isNotEmpty() == true)
        userDto?.exams?.get(0)?.name ?: ""
    else "N/A"
    val data = mutableStateOf(sessionManager.getLoginData())

    val datesSelected = datesRepository.datesSelected
    val calendarYear = datesRepository.calendarYear

    /**
     * Holds the literal string "null" rather than a Kotlin null when no token is stored, and is
     * set back to that string when validation rejects the token.
     */
    var accessToken = sessionManager.getToken() ?: "null"

    /**
     * No replay and no buffer: emit waits until current collectors take the event, and an event
     * emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<PaymentStatusUiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    /**
     * Updated by every onEvent branch except ValidateToken; each update copies the current value
     * so unrelated fields survive.
     */
    private val _getPaymentStatusState = mutableStateOf(PaymentStatusState())
    val sessionId: String = sharedPreferences.getString("session_id", "") ?: " "

    fun onEvent(event: PaymentStatusEvent) {
        when (event) {
            is PaymentStatusEvent.GetPaymentStatus -> {
                viewModelScope.launch {
                    // The flag is raised before the suspend call and cleared in both result
                    // branches; the result payload itself is not stored.
                    _getPaymentStatusState.value = _getPaymentStatusState.value.copy(
                        isLoading = true
                    )
                    when (val result = paymentStatusRepository.paymentStatus()) {
                        is Resource.Error -> {
                            // Error case
                            _getPaymentStatusState.value =
                                _getPaymentStatusState.value.copy(
                                    isLoading = false
                                )
                        }

                        is Resource.Success -> {
                            _getPaymentStatusState.value =
                                _getPaymentStatusState.value.copy(
                                    isLoading = false
                                )
                        }
                    }
                }
            }

            is PaymentStatusEvent.ValidateToken -> {
                // Runs on the IO dispatcher because deleteLocalData and the DAO deleteAll calls
                // block; the coroutine is not tied to viewModelScope, so it continues after the
                // view model is cleared.
                GlobalScope.launch(Dispatchers.IO) {
                    // Local test data is pruned on every validation, before the result is known,
                    // whether or not the token turns out valid.
                    deleteLocalData()


                    when (val result = uamAuthTokenRepository.validate()) {
                        is Resource.Success -> {
                            // Only an explicit false from a successful call signs the user out;
                            // true, a null payload or an Error leaves the session untouched.
                            if (result.data == false) {
                                sessionManager.saveToken(null)
                                sharedPreferences.edit().clear().apply()
                                sharedPreferences.edit().also {
                                    it.remove("gender")
                                    it.remove("selected_profile_image_id")
                                }.apply()
                                getSharedPrefs(application).edit().clear().apply()
                                getSharedPrefs(application).edit().also {
                                    it.remove("loginData")
                                    it.remove("loginData")
                                    it.remove("ACCESS_TOKEN")
                                }.apply()
                                accessToken = "null"
                                slSharedPreferences.edit()?.putBoolean("IS_EXAM_ADDED", false)?.apply()
                                // NavigateUp is emitted after tokens and preferences are already
                                // cleared, so the UI navigates with the session gone; the
                                // remaining steps run once the emit returns.
                                _eventFlow.emit(PaymentStatusUiEvent.NavigateUp)
                                slSharedPreferences.edit()?.putBoolean("IS_EXAM_ADDED", false)?.apply()
                                sessionManager.saveToken(null)
                                sharedPreferences.edit().also {
                                    it.remove("gender")
                                    it.remove("selected_profile_image_id")
                                }.apply()
                                // Drops every stored exam and subject row from the two other
                                // databases, which deleteLocalData does not touch.
                                pelroRexAppDatabase.getExamDao().deleteAll()
                                slDatabase.getSubjectDao().deleteAll()

                                getSharedPrefs(application).edit().also {
                                    it.remove("loginData")
                                    it.remove("loginData")
                                    it.remove("ACCESS_TOKEN")
                                }.apply()
                            }
                        }

                        is Resource.Error -> {
                            // Error case
                        }
                    }
                }
            }

            is PaymentStatusEvent.GetFeeRestrictionFromFirebase -> {
                // The user's ids come from the stored login JSON; with no login data the parse is
                // skipped and all three are null.
                val gson = Gson()
                val loginData = sessionManager.getLoginData()
                val responseData = if (!loginData.isNullOrEmpty())
                    gson.fromJson(loginData, AuthResponse::class.java)
                else null
                val gradeId = responseData?.userDto?.grade?.gradeID?.toLong()
                val examId = responseData?.userDto?.exams?.firstOrNull()?.examId?.toLong()
                val tenantId = responseData?.userDto?.tenantID?.toInt()
                try {
                    val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

                    // A 5-second minimum interval lets fetchAndActivate reach the server again
                    // once the last fetch is older than that; a newer fetch is served from cache.
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(5)
                        .build()
                    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

                    // The listener is bound to the current activity, so it is removed if that
                    // activity stops before the fetch completes; with no current activity the !!
                    // throws and the catch below only prints the trace.
                    mFirebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(ILApplication.currentActivity!!) { task ->
                            if (task.isSuccessful) {

                                // getString returns an empty string for an absent key, and Gson
                                // maps an empty string to null, so a missing key yields null
                                // objects here rather than an exception.
                                val feeRestrictions = mFirebaseRemoteConfig.getString("meta_fee_restrictions_config_new")
                                // The same admission JSON is parsed twice, once into each of the
                                // two admission model types that the two preference stores take.
                                val admissionsDataStudent = mFirebaseRemoteConfig.getString("meta_admission_numbers_config")
                                val data = gson.fromJson(feeRestrictions, FeeRestrictions::class.java)
                                Log.d("feeRestrictionsTest", "$data")
                                val admissions = gson.fromJson(admissionsDataStudent, AdmissionData::class.java)
                                val admissionsLMS =
                                    gson.fromJson(admissionsDataStudent, AdmissionsData::class.java)

                                MetaSharedPreference.setFeeRestrictionsData(data)
                                val admissionsUser = AdmissionData(listOf("Dummy3002","Dummy3003","Dummy3004","Dummy3005"))
                                val admissionsUserLMS = AdmissionsData(
                                    listOf("Dummy3002","Dummy3003","Dummy3004","Dummy3005")
                                )
                                MetaSharedPreference.setAdmissionsData(admissions)


                                SLSharedPreference.setAdmissionsData(admissionsLMS)


                                val restrictionsRepo = mFirebaseRemoteConfig.getString("meta_fee_restrictions_repo")
                                val data2 = gson.fromJson(restrictionsRepo, Array<FeeRestrictionRepoResponse>::class.java)
                                // An array parse gives the list; an absent or empty key parses to
                                // null and the state gets a null list. In both cases isPause is
                                // cleared.
                                data2?.toList()?.let { data ->
                                    _getPaymentStatusState.value = _getPaymentStatusState.value.copy(
                                        feeRestrictionRepoResponse = data,
                                        isPause = false
                                    )
                                } ?: run {
                                    _getPaymentStatusState.value = _getPaymentStatusState.value.copy(
                                        feeRestrictionRepoResponse = null,
                                        isPause = false
                                    )
                                }
                            } else {
                                // A failed fetch clears the error, the repo list and the pause
                                // flag together.
                                _getPaymentStatusState.value = _getPaymentStatusState.value.copy(
                                    error = null,
                                    feeRestrictionRepoResponse = null,
                                    isPause = false
                                )
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is PaymentStatusEvent.GetHeapRestrictionDetailsFromFirebase -> {
                val gson = Gson()
                val loginData = sessionManager.getLoginData()
                val responseData = if (!loginData.isNullOrEmpty())
                    gson.fromJson(loginData, AuthResponse::class.java)
                else null
                // gradeId falls back to 0 so the grade check below still has a number; tenantId
                // stays null, and then only the tenant 0 entry can match.
                val gradeId = responseData?.userDto?.grade?.gradeID?.toLong() ?: 0
                val examId = responseData?.userDto?.exams?.firstOrNull()?.examId?.toLong()
                val tenantId = responseData?.userDto?.tenantID?.toInt()
                try {
                    val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

                    // A 2-second minimum fetch interval, shorter than the fee branch's; both
                    // branches set it on the same singleton instance.
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(2)
                        .build()
                    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

                    mFirebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(ILApplication.currentActivity!!) { task ->
                            if (task.isSuccessful) {

                                val heapConfig = mFirebaseRemoteConfig.getString("heap_configuration")
                                // A malformed heap_configuration value is caught and treated like
                                // a missing one.
                                val remoteConfigData = try {
                                    gson.fromJson(
                                        heapConfig,
                                        HeapRestrictionDetailsResponse::class.java
                                    )
                                } catch (e: com.google.gson.JsonParseException) {
                                    null
                                }
                                // tenant-specific entry first, tenant 0 as the fallback
                                val heapRestrictionDetails = remoteConfigData?.heapPostLoginRestriction
                                    ?.firstOrNull { it.tenantId == tenantId } ?: remoteConfigData?.heapPostLoginRestriction
                                    ?.firstOrNull { it.tenantId == 0 }

                                // When no entry matches, or any check below fails, is_heap_enabled
                                // is not written and keeps whatever value it had before.
                                if (heapRestrictionDetails != null) {
                                    val showHeap = heapRestrictionDetails.enableHeap
                                    // Starts as the enableForPaidStudents value and is replaced
                                    // below by enableForUnpaidStudents when digital_fee_paid is
                                    // false; a null in either field counts as false.
                                    var showHeapForNonFeeSubmitted: Boolean =
                                        heapRestrictionDetails.enableForPaidStudents ?: false
                                    val showHeapForFeeSubmitted: Boolean =
                                        heapRestrictionDetails.enableForUnpaidStudents ?: false

                                    val allowedGrades =
                                        heapRestrictionDetails.allowedGrades.toMutableSet()
                                    val allowedDaysOfWeek = heapRestrictionDetails.allowedDaysOfWeek.toMutableSet()
                                    Log.d("allowedGrades", "$allowedGrades/$gradeId")
                                    val digitalFeePaid =
                                        sharedPreferences.getBoolean("digital_fee_paid", false)
                                    if (showHeap == true) {
                                        if (allowedGrades.contains(gradeId.toInt())) {
                                            // DayOfWeek.value runs from 1 for Monday to 7 for
                                            // Sunday, so allowedDaysOfWeek has to use that
                                            // numbering; a Wednesday matches only if 3 is in the
                                            // set.
                                            if (allowedDaysOfWeek.contains(currentDayOfWeek.value)) {
                                                // Example: with enableForPaidStudents true,
                                                // enableForUnpaidStudents false and the fee unpaid,
                                                // false is stored and nothing is emitted; with the
                                                // fee paid, true is stored and InitializeHeap is
                                                // emitted.
                                                if (!digitalFeePaid) {
                                                    showHeapForNonFeeSubmitted =
                                                        showHeapForFeeSubmitted
                                                }
                                                sharedPreferences.edit()
                                                    .putBoolean("is_heap_enabled", showHeapForNonFeeSubmitted)
                                                    .apply()
                                                if (showHeapForNonFeeSubmitted) {
                                                    // The listener callback is not a suspend context, so
                                                    // the emit is launched in viewModelScope; if no
                                                    // collector is active at that moment the event is
                                                    // lost.
                                                    viewModelScope.launch {
                                                        _eventFlow.emit(PaymentStatusUiEvent.InitializeHeap)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }else
                            {
                                Log.d("taskFailed","true")
                            }
                        }
                } catch (e: Exception) {
                    // Catches failures while starting the fetch, such as a missing current
                    // activity; the listener body runs later, outside this try.
                    Log.d("taskFailed1","${e.message}")

                    e.printStackTrace()

                }
            }

        }
    }

    /**
     * Launched in viewModelScope, so a pending selection update is cancelled when the view model
     * is cleared.
     */
    fun onDaySelected(daySelected: DaySelected) {
        viewModelScope.launch {
            datesRepository.onDaySelected(daySelected)
        }
    }

    /**
     * Makes blocking DAO calls, so it has to run off the main thread, as ValidateToken does on the
     * IO dispatcher.
     */
    fun deleteLocalData() {
        val downloadedTestIds = appDatabase.getTestDetailsDao().getDownloadedTimeBoundTestsIds()
        val userTestIds = appDatabase.getScheduleTestDao().getAllTestIds()
        val userDownloadedTestIds = appDatabase.getTestDownloadDao().getDownloadedStudentTestIds() as ArrayList<Int>
        // Expired ongoing attempts are deleted first, so the read below returns only attempts
        // still in progress.
        appDatabase.getOnGoingTestAttemptedDao().deleteAfterEndTime(System.currentTimeMillis())
        // The combined list holds downloaded student test ids plus the ids of attempts still in
        // progress.
        userDownloadedTestIds.addAll(appDatabase.getOnGoingTestAttemptedDao().getAllOnGoingStudentTestIds().orEmpty())

        Log.d("userDownloadedTestIds", "$userDownloadedTestIds")
        // Scheduled test ids with no downloaded time-bound copy; for example, scheduled 1, 2 and 3
        // with only 2 downloaded gives 1 and 3.
        val nonUniques = userTestIds.filter { it !in downloadedTestIds }
        Log.d("nonUniques", "$nonUniques")
        Log.d("nonUniques", "$userTestIds")

        val nonUniquesForUserDownloads = userDownloadedTestIds.filter { it !in userTestIds }

        // The schedule, chapter, syllabus and detail deletes take the schedule-based list; the
        // deletes from sections onward all take the combined downloaded and in-progress list, and
        // syllabus receives both lists.
        appDatabase.getScheduleTestDao().deleteDownloadedTestScheduleList(nonUniques)
        appDatabase.getChaptersTestDao().deleteUserNotDownloadedTestChapters(nonUniques)

        appDatabase.getSyllabusTestDao().deleteUserNotDownloadedTestSyllabus(nonUniques)

        appDatabase.getTestDetailsDao().deleteNonUserDownloadedTests(nonUniques)
        appDatabase.getTestSectionsDao().deleteNonUserDownloadedSections(userDownloadedTestIds)
        appDatabase.getSyllabusTestDao().deleteUserNotDownloadedTestSyllabus(userDownloadedTestIds)
        appDatabase.getTestQuestionsDao().deleteUserNotDownloadedQuestions(userDownloadedTestIds)
        appDatabase.getTestDetailsDao().deleteUserNotDownloadedTestQuestions(userDownloadedTestIds)
        appDatabase.getSolutionEntityDao().deleteUserNotDownloadedSolution(userDownloadedTestIds)
        appDatabase.getTestSubjectsDao().deleteUserNotDownloadedTestSubjects(userDownloadedTestIds)
        appDatabase.getTestInstructionsDao().deleteUserNotDownloadedTestDownloads(userDownloadedTestIds)
        appDatabase.getCorrectAnswerDao().deleteUserNotDownloadedCorrectAnswer(userDownloadedTestIds)
        appDatabase.getUpdateAnswerDao().deleteUserNotDownloadedUpdatedAnswer(userDownloadedTestIds)
        appDatabase.getOptionsEntityDao().deleteUserNotDownloadedOptions(userDownloadedTestIds)
        appDatabase.getTestQuestionDataDao().deleteUserNotDownloadedTest(userDownloadedTestIds)

        // The download table is handled last, after every other table has been given the same
        // combined list.
        appDatabase.getTestDownloadDao().deleteUserNotDownloadedTestDownloads(userDownloadedTestIds)
    }

    // meta fee restrictions related
    fun isPaid(): Boolean {
        // The same digital_fee_paid flag the heap branch reads; false when it was never stored.
        return sharedPreferences.getBoolean("digital_fee_paid", false)
    }

    /**
     * Picks the restriction entry for tenantId, falling back to the tenant 0 entry, then sets the
     * guided learning toggle from it and stores its not-allowed actions as JSON; with no matching
     * entry the toggle is shown and the stored value is the JSON text null.
     */
    private fun getMetaRestrictedActions(mFirebaseRemoteConfig: FirebaseRemoteConfig, tenantId: Int?) {
        val gsonObject = Gson()
        val metaRestrictionsConfig = mFirebaseRemoteConfig.getString("meta_restrictions_config")
        val metaRestrictionsWebviewDto = gsonObject.fromJson(metaRestrictionsConfig, Array<FeeRestrictionConfigResponse>::class.java)
        val data = metaRestrictionsWebviewDto?.toList()?.firstOrNull { it.tenantId == tenantId }?:  metaRestrictionsWebviewDto?.toList()?.firstOrNull { it.tenantId == 0  }
        Log.d("tenentId", "$tenantId")
        // action 18 among the restricted actions hides the guided learning toggle
        data?.notAllowedActions?.firstOrNull { it.toInt() == 18 }?.let {
            setGuidedLearningToggleVisible(false)
        } ?: run {
            setGuidedLearningToggleVisible(true)
        }

        // This local Editor shadows the sharedPreferences field for the rest of the method.
        val sharedPreferences = sharedPreferences.edit()
        sharedPreferences.putString(
            "metaRestrictedActions",
            Gson().toJson(data?.notAllowedActions ?: null)
        )
        sharedPreferences.apply()

    }

    /**
     * Recomputed on each read from the device clock in the system default zone, so the heap day
     * check uses the day at the moment the fetch completes.
     */
    val currentDayOfWeek: DayOfWeek
        get() = LocalDate.now().dayOfWeek


}
