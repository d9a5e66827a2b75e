/*
 * Lays out a RecyclerView as one horizontal, non-reversed row whose smooth scrolls move at a pace
 * set by scrollSpeed.
 */
package apps.sellaro.lms.search.utils

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollHorizontalListLayoutManager(
    val context: Context,
    val scrollSpeed: Float
) : LinearLayoutManager(
    context,
    RecyclerView.HORIZONTAL,
    false
) {


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller = object : LinearSmoothScroller(context) {
            private val SPEED = scrollSpeed

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The scroller reads this as milliseconds per pixel, so a larger scrollSpeed
                // scrolls slower: 2000 at 480 dpi gives about 4.17 ms per pixel.
                return SPEED / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
