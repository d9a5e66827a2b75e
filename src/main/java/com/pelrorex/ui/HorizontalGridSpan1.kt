package com.pelrorex.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * A horizontal Carousel that lays its items out in a single-span grid,
 * without item animations, nested scrolling or snapping.
 */
class HorizontalGridSpan1 @JvmOverloads constructor(
    context: Context
) : Carousel(context) {

    init {
        // No item animator, so list changes are drawn at once without animation.
        itemAnimator = null
        isNestedScrollingEnabled = false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        return GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
    }

    override fun getSnapHelperFactory(): SnapHelperFactory? {
        // Returning null turns off Carousel's default snapping, so scrolling stops where the fling
        // ends.
        return null
    }
}
