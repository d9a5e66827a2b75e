package com.pelrorex.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps a scrollable child placed inside a ViewPager2 page: while the child can still scroll in the
 * direction of the finger, the pager is asked not to take over the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val canScroll = if (Math.abs(dx) > Math.abs(dy)) {
                    child?.canScrollHorizontally(if (dx > 0) -1 else 1) == true
                } else {
                    child?.canScrollVertically(if (dy > 0) -1 else 1) == true
                }
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
