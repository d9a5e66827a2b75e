/*
 * Loads the instructions shown before a student's test starts, either from the network or from a
 * cached Room row. onEvent handles GetInstructions on the IO dispatcher. It first reads the
 * attempt's concern from testDownloadDao, then either calls the use case with scheduleId or falls
 * back to loadInstructionsFromLocalDb. A network result is pushed into instructionUIState and
 * cached under studentTestId, so a later offline load can show it again. Navigation arguments and
 * stored user fields are read once, when the view model is built.
 */
package apps.sellaro.lms.assessments.model

import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.data.Data
import apps.sellaro.lms.assessments.data.TestInstructionResponse
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao
import apps.sellaro.lms.assessments.domain.entity.TestInstructionsEntity
import apps.sellaro.lms.assessments.presentation.TestInstructionsUIEvents
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.auth.presentation.otp.TestInstructionUIState
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.db.AppDatabase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TestInstructionViewModel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    savedStateHandle: SavedStateHandle,
    private val instructionUseCase: TestInstructionUseCase,
    private val testInstructionsDao: TestInstructionsDao,
    internal val testDownloadDao: TestDownloadDao,
    private val scheduleTestDao: ScheduleTestDao,
    private val appDatabase: AppDatabase,
    sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Written by onEvent on each GetInstructions event: true for a concern other than empty or
     * "ONLINE", false otherwise.
     */
    var isOfflineTestAttempt: Boolean = false
    var isNetworkConnected: Boolean = true
    /**
     * Has no replay or buffer, so emit waits for active collectors, and an event emitted with none
     * is lost.
     */
    private val _eventFlow = MutableSharedFlow<TestInstructionsUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    // Navigation arguments arrive as strings and are parsed here
    val studentTestId = mutableStateOf(savedStateHandle.get<String>("studentTestId")?.toIntOrNull() ?: -1)
    /**
     * Passed to the use case as the schedule to fetch; -1 when the argument is missing or not a
     * number.
     */
    val scheduleId = mutableStateOf(savedStateHandle.get<String>("scheduleId")?.toIntOrNull() ?: -1)
    val spentTime = mutableStateOf(savedStateHandle.get<String>("spentTime")?.toIntOrNull() ?: -1)
    /**
     * Unlike the toIntOrNull fields, toLong and toInt here throw on non-numeric text; only a
     * missing key falls back to 0.
     */
    val endTime = mutableStateOf(savedStateHandle.get<String>("endTime")?.toLong() ?: 0L)
    val totalMarks = mutableStateOf(savedStateHandle.get<String>("totalMarks")?.toInt() ?: 0)
    val duration = mutableStateOf(savedStateHandle.get<String>("duration")?.toInt() ?: 0)
    val paper = mutableStateOf(savedStateHandle.get<String>("paper")?.toString() ?: "")
    /**
     * Only logged by loadInstructionsFromLocalDb; the cache lookup is keyed by studentTestId
     * instead.
     */
    val instructionId = mutableStateOf(savedStateHandle.get<String>("instructionId")?.toIntOrNull() ?: -1)
    val testName = mutableStateOf(savedStateHandle.get<String>("testName") ?: "")
    val testCategoryName = mutableStateOf(savedStateHandle.get<String>("testCategoryName") ?: "")
    val testId = mutableStateOf(savedStateHandle.get<String>("testId")?.toIntOrNull() ?: -1)
    val timeTaken = mutableStateOf(savedStateHandle.get<String>("timeTaken")?.toIntOrNull() ?: -1)
    val attemptStartTimeInMilli = mutableStateOf(savedStateHandle.get<String>("attemptStartTimeInMilli")?.toLong() ?: 0L)
    /**
     * toBoolean gives true only for "true" in any letter case; any other text gives false.
     */
    val flag = mutableStateOf(savedStateHandle.get<String>("flag")?.toBoolean() ?: false)
    /**
     * Missing preference keys fall back to 0 or the empty string given as the default.
     */
    val userId: Int = sharedPreferences.getInt("user_id", 0)
    val userName: String = sharedPreferences.getString("user_name", "").orEmpty()
    val userRoleType: String? = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo: String = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo: String = sharedPreferences.getString("mobile_no", "") ?: " "
    val sessionId: String = sharedPreferences.getString("session_id", "") ?: " "
    private val _instructionUIState = mutableStateOf(TestInstructionUIState())
    val instructionUIState: State<TestInstructionUIState> = _instructionUIState
    val feePaid: Boolean = sharedPreferences.getBoolean("digital_fee_paid", false)

    /**
     * The parameter is used directly as the DAO key; the only caller passes studentTestId.
     */
    private fun getTestInstructions(instructionId: Int): TestInstructionsEntity? {
        return testInstructionsDao.getTestInstructionsForDownloadedTest(instructionId)
    }

    fun onEvent(event: TestInstructionEvents) {
        when (event) {
            is TestInstructionEvents.GetInstructions -> {
                viewModelScope.launch(Dispatchers.IO) {

                    // The async is awaited at once, so the concern is known before the branch
                    // below is chosen.
                    val testAttemptConcern = async { testDownloadDao.getUserTestAttemptConcern(studentTestId.value)  }

                        .await()


                       // Set only after the concern lookup; every branch below ends by clearing it
                       // again.
                       _instructionUIState.value =
                            instructionUIState.value.copy(isLoading = true)
                        // Any concern other than "ONLINE" marks an offline attempt served from the local database
                        if (testAttemptConcern.isNullOrEmpty() || testAttemptConcern == "ONLINE") {
                            isOfflineTestAttempt = false
                            // Only an explicit true takes the network path; anything else uses the
                            // cache.
                            if (event.isNetworkAvailable == true) {
                                try {
                                    val response = instructionUseCase.invoke(scheduleId.value)
                                    // A false status still reaches the UI state and the cache
                                    // below; the snackbar only adds a message.
                                    if (!response.status) {
                                        _eventFlow.emit(
                                            TestInstructionsUIEvents.ShowSnackbar(
                                                response.message ?: "Error occurred"
                                            )
                                        )
                                    }
                                    _instructionUIState.value = instructionUIState.value.copy(
                                        isLoading = false,
                                        result = response
                                    )
                                    // Stores the response's status with the text, so a later
                                    // offline load shows the same outcome; missing text becomes
                                    // empty.
                                    val testInstructionsEntity = TestInstructionsEntity(
                                        response.data?.instructionId,
                                        studentTestId.value,
                                        response.data?.instructionText.orEmpty(),
                                        response.status
                                    )
                                    testInstructionsDao.insert(testInstructionsEntity)
                                } catch (t: Exception) {
                                    // Catches failures from the use case, the emit or the insert.
                                    // For example, if the insert throws, the network result
                                    // already shown is replaced by the cached row, or by the
                                    // connectivity message when none exists.
                                    loadInstructionsFromLocalDb()
                                }
                            } else {
                                loadInstructionsFromLocalDb()
                            }
                        } else {
                            // Offline attempts never call the network, even when
                            // event.isNetworkAvailable is true.
                            isOfflineTestAttempt = true
                            loadInstructionsFromLocalDb()
                        }

                }
            }
        }
    }

    /**
     * Runs outside viewModelScope, so clearing the view model does not cancel the write. It
     * records the current epoch milliseconds as the attempt start for studentTestId.
     */
    fun updateScheduleStartTime() {
        GlobalScope.launch(Dispatchers.IO) {
            scheduleTestDao.updateAttemptStartTime(
                studentTestId.value,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Always clears the loading flag. The cached row is looked up by the studentTestId navigation
     * argument, the key both writers store it under. With no cached row, it shows a false status with a connectivity message and
     * instruction id 0.
     */
    private fun loadInstructionsFromLocalDb() {
        // Runs on the IO dispatcher of the calling coroutine in onEvent, so the DAO is queried off
        // the main thread.
        val testInstructions = getTestInstructions(studentTestId.value)
        Log.d("testInstructionTets", instructionId.value.toString())
        Log.d("testInstructionTets", testInstructions.toString())
        testInstructions?.let {
            // Fills gaps in the cached row: a null status becomes false, a null message becomes
            // empty and a null instructionId becomes 0.
            val bodyObject = TestInstructionResponse(
                it.status ?: false,
                it.message.orEmpty(),
                Data(it.instructionText.orEmpty(), it.instructionId ?: 0)
            )
            _instructionUIState.value = instructionUIState.value.copy(
                isLoading = false,
                result = bodyObject
            )
        } ?: run {
            val bodyObject = TestInstructionResponse(
                status = false,
                message = "Check your internet connection",
                data = Data(instructionText = "", instructionId = 0)
            )
            _instructionUIState.value = instructionUIState.value.copy(
                isLoading = false,
                result = bodyObject
            )
        }
    }
}
