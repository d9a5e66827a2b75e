/*
 * Smooth scroller moving at 25 ms per inch: at 480 dpi each pixel takes about 0.052 ms, so 1000 px
 * scroll in roughly 52 ms.
 */
package com.sellaro.doubt.aiservice

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class InitAdapterSmoothScroller(activity: AiServiceActivity) : LinearSmoothScroller(activity) {
    private val SPEED = 25f
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return SPEED / displayMetrics.densityDpi
    }
}
