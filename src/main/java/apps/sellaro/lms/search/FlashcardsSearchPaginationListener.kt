/*
 * Loads later pages of flashcard search results and keeps no paging state of its own. Every flag
 * and counter is read from or written to the SearchActivity, which the other search listeners use
 * too. The layout manager must be a non-null LinearLayoutManager, or construction fails.
 */
package apps.sellaro.lms.search

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.search.adapter.SearchPaginationListener

class FlashcardsSearchPaginationListener(
    private val activity: SearchActivity,
    private val mQueryText: String,
    layoutManager: RecyclerView.LayoutManager?
) : SearchPaginationListener(layoutManager as LinearLayoutManager) {
    override fun loadMoreItems() {
        activity.isLoading = true
        //increment page number
        activity.currentPage += 1

        //load the next page after a short delay
        Handler(Looper.myLooper()!!).postDelayed({
            activity.getSearchFlashcards(
                mQueryText,
                false
            )
        }, 100)
    }

    override val totalPageCount: Int
        get() = activity.totalPages

    override val isLastPage: Boolean
        get() = activity.isLastPage

    override val isLoading: Boolean
        get() = activity.isLoading

    override val isPaginationEnabled: Boolean
        get() = activity.isPaginationEnabled
}
