/*
 * Vertical linear layout manager whose smoothScrollToPosition swaps in an
 * InitAdapterSmoothScroller. Any programmatic smooth scroll of the list therefore moves at that
 * scroller's fixed speed instead of the default one.
 */
package com.sellaro.doubt.aiservice

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class InitAdapterLayoutManager (private val activity: AiServiceActivity) :
    LinearLayoutManager(activity) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller: LinearSmoothScroller =
            InitAdapterSmoothScroller(activity)
        // The scroller keeps scrolling until this adapter position is laid out.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
