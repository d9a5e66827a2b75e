package apps.sellaro.selflearnv21.utils.swipeButtonIl.Controller

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The track and thumb of a swipe button. Letting go near the end completes a forward swipe,
 * letting go near the start after that a reverse one; anywhere else the thumb springs back.
 */
class Swipe_Button_Controller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /** Called with true for a completed forward swipe and false for a completed reverse one. */
    var onSwipeComplete: ((Boolean) -> Unit)? = null

    private var isForward = false

    init {
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                when {
                    !isForward && seekBar.progress >= COMPLETE -> {
                        isForward = true
                        seekBar.progress = max
                        onSwipeComplete?.invoke(true)
                    }
                    isForward && seekBar.progress <= max - COMPLETE -> {
                        isForward = false
                        seekBar.progress = 0
                        onSwipeComplete?.invoke(false)
                    }
                    else -> seekBar.progress = if (isForward) max else 0
                }
            }
        })
    }

    private companion object {
        const val COMPLETE = 90
    }
}
