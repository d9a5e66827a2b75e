/*
 * l and l1 go straight to CountDownTimer as total duration and tick interval. Each tick pushes
 * progress to the bar and sets the label to "<buttonText> in N", starting from 3. On finish, it
 * clears the view model's tooltip flag, dismisses the popup and runs onPlay.
 */
package apps.sellaro.selflearnv21.guidedlearning

import android.os.CountDownTimer
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView

class TooltipPlayCountdownTimer(
    l: Long,
    l1: Long,
    private val toolTipProgress: ProgressBar,
    private val buttonText: String,
    private val tvToolTipPlay: TextView,
    private val screen: GuidedTopicsScreen,
    private val onPlay: () -> Unit
) : CountDownTimer(l, l1) {
    private var progress: Int = 0
    private var countdownValue: Int = 3

    /**
     * progress is shown before it increments, so the first tick shows 0 and "in 3", and the second
     * shows 1 and "in 2".
     */
    override fun onTick(millisUntilFinished: Long) {
        toolTipProgress.progress = progress
        Log.d(
            "countdownValueqqq",
            "$progress"
        )
        tvToolTipPlay.text = "$buttonText in $countdownValue"
        progress++
        countdownValue--
    }

    override fun onFinish() {
        screen.guidedLearningViewModel.isToolTipPopUp = false
        screen.popupWindow?.dismiss()
        onPlay.invoke()
    }
}
