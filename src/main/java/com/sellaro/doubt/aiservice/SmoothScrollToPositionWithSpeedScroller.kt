package com.sellaro.doubt.aiservice

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScrollToPositionWithSpeedScroller(private val speed: Float,  context: Context) : LinearSmoothScroller(context) {
    // This controls the direction in which smoothScroll looks
// for your view
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }

    override fun calculateTimeForDeceleration(dx: Int): Int {
        return super.calculateTimeForDeceleration(dx)
    }

    // This returns the milliseconds it takes to
// scroll one pixel.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // speed is milliseconds per inch: 50 at 400 dpi gives 0.125 ms per pixel, so 800 px takes
        // 100 ms.
        return speed / displayMetrics.densityDpi
    }
}
