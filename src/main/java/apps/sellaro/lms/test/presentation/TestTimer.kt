/*
 * Counts the test time down in one-second ticks, pushing the remaining milliseconds and a running
 * flag into the model, then zero and false when finished.
 */
package apps.sellaro.lms.test.presentation

import android.os.CountDownTimer

class TestTimer(time: Long, private val model: TestViewModel) : CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        model._timer.value = millisUntilFinished
        model.isTimerRunning.value = true
    }

    override fun onFinish() {
        model._timer.value = 0L
        model.isTimerRunning.value = false
    }
}
