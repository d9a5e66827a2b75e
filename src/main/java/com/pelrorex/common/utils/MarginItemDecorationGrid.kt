package com.pelrorex.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spaceSize pixels around the items of a grid with spanCount columns: every item
 * gets the gap below it and at its right, the first row above it and the first column at its left.
 */
class MarginItemDecorationGrid(private val spaceSize: Int, private val spanCount: Int = 1) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        with(outRect) {
            val position = parent.getChildAdapterPosition(view)
            if (position < spanCount) {
                top = spaceSize
            }
            if (position % spanCount == 0) {
                left = spaceSize
            }
            right = spaceSize
            bottom = spaceSize
        }
    }
}
