/*
 * Wraps a swipe track and a text label into one view. The inflated layout's views sit directly
 * inside this FrameLayout, and the setters restyle them. A finished swipe reaches the caller's
 * OnSwipeCompleteListener as forward or reverse, with this view passed along.
 */
package apps.sellaro.selflearnv21.utils.swipeButtonIl.View

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import apps.sellaro.selflearnv21.databinding.SbSwipeViewBinding
import apps.sellaro.selflearnv21.utils.swipeButtonIl.Controller.OnSwipeCompleteListener

/**
 * A swipe-to-confirm button: a label over a track whose thumb the user drags across.
 */
class Swipe_Button_View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SbSwipeViewBinding.inflate(LayoutInflater.from(context), this)

    fun setOnSwipeCompleteListener_forward_reverse(listener: OnSwipeCompleteListener) {
        // Assigning the callback replaces any earlier one, so only the last listener set hears
        // swipes; true goes to onSwipe_Forward, false to onSwipe_Reverse.
        binding.sbSwipe.onSwipeComplete = { forward ->
            if (forward) listener.onSwipe_Forward(this) else listener.onSwipe_Reverse(this)
        }
    }

    fun setText(text: String) {
        binding.sbText.text = text
    }

    fun setTextColor(color: Int) {
        binding.sbText.setTextColor(color)
    }

    fun setThumbImage(drawable: Drawable?) {
        binding.sbSwipe.thumb = drawable
    }

    fun setThumbBackgroundColor(color: Int) {
        binding.sbSwipe.thumbTintList = ColorStateList.valueOf(color)
    }

    /**
     * Both tints take the same color, so the track looks the same on either side of the thumb.
     */
    fun setSwipeBackgroundColor(color: Int) {
        binding.sbSwipe.progressBackgroundTintList = ColorStateList.valueOf(color)
        binding.sbSwipe.progressTintList = ColorStateList.valueOf(color)
    }
}
