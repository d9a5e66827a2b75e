package apps.sellaro.lms.search.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Child views never receive touches either, so scrolling can only be started from code, for
 * example through smoothScrollToPosition.
 */
class CircularRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // Consumes every touch event so the list cannot be scrolled by the user
    override fun dispatchTouchEvent(ev: MotionEvent?) = true
}
