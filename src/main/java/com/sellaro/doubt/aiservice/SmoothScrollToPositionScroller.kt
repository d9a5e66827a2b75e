/*
 * Smooth scroller that aligns the target item with the top of the list on vertical scrolls instead
 * of the nearest edge.
 */
package com.sellaro.doubt.aiservice

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScrollToPositionScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START;
    }
}
