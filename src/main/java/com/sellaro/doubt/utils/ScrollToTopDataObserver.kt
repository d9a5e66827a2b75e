package com.sellaro.doubt.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToTopDataObserver(
    val layoutManager: LinearLayoutManager,
    val recyclerView: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // Example: rows 0-9 fully visible and one row inserted at 10. Since 10 >= 11 - 1 and 9 == 10 -
        // 1, the list follows the new row. Other inserts keep the scroll.
        val lastVisiblePosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        /*If the index of the last visible row is unknown we scroll to the inserted item.
            If the item just before the insertion is the last visible item we also scroll.
             */
        if ((lastVisiblePosition == RecyclerView.NO_POSITION)
            || (positionStart >= ((recyclerView.adapter?.itemCount ?: 0) - itemCount) && lastVisiblePosition == (positionStart - 1))
        ) {
            recyclerView.scrollToPosition(positionStart)
        }
    }
}
