/*
 * Asks a subclass to load the next page once the list is scrolled to its end. It skips this while
 * a load is running, after the last page, or when pagination is off.
 */
package apps.sellaro.lms.search.adapter

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class SearchPaginationListener (val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    protected abstract fun loadMoreItems()
    abstract val totalPageCount: Int

    abstract val isLastPage: Boolean

    abstract val isLoading: Boolean

    abstract val isPaginationEnabled: Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        Log.d("onScrolledLiveClass", "onScrolled: $isLoading  ---- $isLastPage")
        if (!isLoading && !isLastPage && (isPaginationEnabled)) {
            // With 10 children visible from position 40 and 50 items in total, 50 >= 50, so a load
            // starts. The >= 0 check skips the case where no visible position is found.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                loadMoreItems()
            }
        }

    }
}
