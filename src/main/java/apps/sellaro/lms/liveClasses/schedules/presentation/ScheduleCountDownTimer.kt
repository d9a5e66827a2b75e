/*
 * Counts down in one-second ticks, writing the remaining milliseconds to the ViewModel's _timer
 * and keeping isTimerRunning true until the timer ends at zero.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.os.CountDownTimer

class ScheduleCountDownTimer(
    countDownTimeInMillis: Long,
    private val viewModel: ScheduleViewModel,
) :
    CountDownTimer(countDownTimeInMillis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.isTimerRunning.value = true
        viewModel._timer.value = millisUntilFinished
    }

    override fun onFinish() {
        viewModel._timer.value = 0
        viewModel.isTimerRunning.value = false
    }

}
