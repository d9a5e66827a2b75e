package apps.sellaro.lms.onGoingTest.Timer

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Counts down the time left in a test. Callers set _timer to the remaining milliseconds and call
 * startCountDown; hours, minutes and seconds then follow the remaining time once a second.
 */
@HiltViewModel
class CountTimeViewModel @Inject constructor(
    private val getUnixTimeStampUseCase: GetUnixTimeStampUseCase
) : ViewModel() {

    val _timer = mutableStateOf(0L)

    private val _hours = MutableLiveData(0)
    val hours: LiveData<Int> = _hours
    private val _minutes = MutableLiveData(0)
    val minutes: LiveData<Int> = _minutes
    private val _seconds = MutableLiveData(0)
    val seconds: LiveData<Int> = _seconds
    private val _isRunning = MutableLiveData(false)
    val isRunning: LiveData<Boolean> = _isRunning

    private var countDownTimer: CountDownTimer? = null

    /** Starts (or restarts) the countdown from the current value of _timer. */
    fun startCountDown() {
        countDownTimer?.cancel()
        setTime(_timer.value)
        countDownTimer = object : CountDownTimer(_timer.value, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished)
                _isRunning.value = true
            }

            override fun onFinish() {
                setTime(0L)
                _isRunning.value = false
            }
        }.start()
    }

    /** Adds or takes one unit from the time shown while the countdown is stopped. */
    fun modifyTime(timeUnit: TimeUnit, timeOperator: TimeOperator) {
        if (_isRunning.value == true) return
        val step = when (timeUnit) {
            TimeUnit.HOUR -> 3_600_000L
            TimeUnit.MIN -> 60_000L
            TimeUnit.SEC -> 1_000L
        }
        val time = when (timeOperator) {
            TimeOperator.PLUS -> _timer.value + step
            TimeOperator.MINUS -> _timer.value - step
        }
        _timer.value = time.coerceAtLeast(0L)
        setTime(_timer.value)
    }

    private fun setTime(millis: Long) {
        val totalSeconds = millis / 1000
        _hours.value = (totalSeconds / 3600).toInt()
        _minutes.value = ((totalSeconds % 3600) / 60).toInt()
        _seconds.value = (totalSeconds % 60).toInt()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    companion object {
        enum class TimeUnit { HOUR, MIN, SEC }
        enum class TimeOperator { PLUS, MINUS }
    }
}
