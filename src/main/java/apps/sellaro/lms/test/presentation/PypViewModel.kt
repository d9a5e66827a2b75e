/*
 * Backs a PYP screen with Compose state and session data: the selected TestData, plus the test id
 * and deep-link flag from navigation arguments. It also holds user fields read once from
 * SharedPreferences at construction. pypList returns the DAO's PYP query, while startTimer and
 * onCleared manage one one-second CountDownTimer that publishes remaining milliseconds and a
 * running flag.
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
class PypViewModel @Inject constructor(
    private val testDetailsDao: TestDetailsDao,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
    val sharedPreferences: SharedPreferences,
) : ViewModel() {

    /**
     * Null when the navigation arguments carry no isFromDeepLink entry.
     */
    val fromDeepLink = savedStateHandle.get<Boolean>("isFromDeepLink")

    var countDownTimer: CountDownTimer? = null

    var selectedTest: MutableState<TestData?> = mutableStateOf(null)

    /**
     * A missing or non-numeric testId argument gives -1.
     */
    val testId: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("testId")?.toIntOrNull() ?: -1)

    var _timer: MutableState<Long> = mutableStateOf(0L)

    var isTimerRunning: MutableState<Boolean> = mutableStateOf(false)

    var isFromBrowse: MutableState<Boolean> = mutableStateOf(false)

    var userDto: UserDto? = Util.getUserDto(sessionManager)

    /**
     * These preference values are fixed at construction. admNo and userRoleType keep getString's
     * nullable type, userName falls back to an empty string, and userAdmissionNo, mobileNo and
     * sessionId fall back to a single space.
     */
    val userName = sharedPreferences.getString("user_name", "") ?: ""

    val admNo = sharedPreferences.getString("adm_no", "")

    val _userId = sharedPreferences.getInt("user_id", -1)

    val userRoleType = sharedPreferences.getString("user_role_type", "")

    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "

    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "

    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)

    val sessionId = sharedPreferences.getString("session_id", "") ?: " "


    fun pypList() = testDetailsDao.getAllPyp()

    fun startTimer(countDownStartTime: Long?) {
        // Cancelling the old timer first makes a restart replace the countdown instead of running
        // two, and a null start time leaves no timer.
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = countDownStartTime?.let {
            object : CountDownTimer(it, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // The running flag becomes true only once ticks arrive, not when start() is
                    // called.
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
