/*
 * Backs a mock-test screen with Compose state: the test id from navigation arguments, the selected
 * TestData, a fee-paid flag and the session user, plus the DAO's mock-test query. startTimer runs
 * a one-second CountDownTimer whose callbacks write the remaining milliseconds and a running flag
 * into Compose state. onCleared cancels that timer when the ViewModel is destroyed.
 */
package apps.sellaro.lms.test.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.utils.Util
import javax.inject.Inject

@HiltViewModel
class MockTestViewModel @Inject constructor(
    private val testDetailsDao: TestDetailsDao,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var countDownTimer: CountDownTimer? = null

    /**
     * A missing or non-numeric testId argument yields -1.
     */
    val testId: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("testId")?.toIntOrNull() ?: -1)

    var selectedTest: MutableState<TestData?> = mutableStateOf(null)

    /**
     * Read once at construction, so later preference changes are not seen here.
     */
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)

    var _timer: MutableState<Long> = mutableStateOf(0L)

    var isTimerRunning: MutableState<Boolean> = mutableStateOf(false)

    var userDto: UserDto? = Util.getUserDto(sessionManager)

    fun mockTests() = testDetailsDao.getAllMockTest()

    fun startTimer(countDownStartTime: Long?) {
        // Cancelling the previous timer first keeps a single countdown writing to _timer, and a
        // null start time leaves no timer running at all.
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = countDownStartTime?.let {
            object : CountDownTimer(it, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    isTimerRunning.value = true
                    _timer.value = millisUntilFinished
                }

                override fun onFinish() {
                    _timer.value = 0L
                    isTimerRunning.value = false
                }
            }.start()
        }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
