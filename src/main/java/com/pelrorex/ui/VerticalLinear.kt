package com.pelrorex.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * A Carousel that lays its items out in a vertical list,
 * without item animations or nested scrolling.
 */
class VerticalLinear @JvmOverloads constructor(
    context: Context
) : Carousel(context) {

    init {
        itemAnimator = null
        // With nested scrolling off, this list does not pass its scrolling through to an enclosing
        // scrolling parent.
        isNestedScrollingEnabled = false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The default LinearLayoutManager is vertical, which replaces Carousel's horizontal
        // layout.
        return LinearLayoutManager(context)
    }
}
