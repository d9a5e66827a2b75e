package apps.sellaro.lms.search

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.sellaro.common.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

@AndroidEntryPoint
class SearchActivity : AppCompatActivity(),
    QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener,
    SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {

    private var mFlashCardList: ArrayList<SearchFlashCardItem>? = null
    private var mMemoryCardList: ArrayList<SearchMemoryCardItem>? = null
    /**
     * Pages are 1-based. Page 1 is the first request for a query.
     */
    private var currentPage = 1
    private val mPageLimit: Int
    /**
     * Set from the first page's match count and compared with currentPage to decide when paging
     * ends.
     */
    private var totalPages = 0
    private var isPaginationEnabled = false
    var isLoading = false
    var isLastPage = false
    var isSearchSelected = false
    private var cmsExamId = 0
    private var cmsGradeId = 0
    private var userDto: UserDto? = null
    private var fromScreen: SearchFromDashboard? = null
    private var mSearchResponse: SearchResponse? = null
    var searchAdapter: SearchRecyclerViewAdapter? = null

    /**
     * Loads one page of flashcard search results for the query into searchAdapter. Pass true for
     * the first page of a new query, and false for later pages once currentPage has been advanced.
     */
    fun getSearchFlashcards(
        mQueryText: String,
        isCallingFromFirstPage: Boolean
    ) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        // Nothing is requested when there is no user or user id. The payload needs the id as a
        // Long.
        userDto?.userId?.let { mUserId ->
            mSearchViewModel.getSearchFlashcards(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, mUserId.toLong()),
                fromScreen?.value ?: ""
            ).observe(
                this, Observer
                { mSearchResponse ->
                    if (null != mSearchResponse) {
                        when (mSearchResponse.status) {
                            Status.LOADING -> {
                                // Only the first page drives the full-screen state: it echoes the
                                // query into the search box, hides suggestions and the search
                                // container, and clears focus. Later pages rely on the list footer
                                // instead.
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.VISIBLE
                                        inSearch.etSearch.setText(mQueryText)
                                        isSearchSelected = true
                                        rcQuerySuggestions.visibility = View.GONE
                                        llSearchContainer.visibility = View.GONE
                                        inSearch.etSearch.clearFocus()
                                    }
                                }
                            }
                            Status.SUCCESS -> {
                                // Responses are applied only once pagination has been turned on by
                                // a first-page call or by initMemoryCardsRecyclerView.
                                if (isPaginationEnabled) {
                                    val flashcardsItems = mSearchResponse.data?.listOfFlashcards
                                    if (!flashcardsItems.isNullOrEmpty()) {
                                        flashcardsItems.let {
                                            if (it.count() >= 1) {
                                                // The first page replaces the held list and later
                                                // pages append to it, so mFlashCardList must already
                                                // be set before any later page arrives.
                                                if (isCallingFromFirstPage) {
                                                    mFlashCardList = flashcardsItems
                                                } else {
                                                    mFlashCardList!!.addAll(flashcardsItems)
                                                }
                                                try {
                                                    val mFinalList = ArrayList<SearchRecyclerViewItem>()
                                                    if (isCallingFromFirstPage) {
                                                        // Page count is derived only from the first page's
                                                        // total. For example, 45 matches with a limit of 20
                                                        // gives ceil(2.25) = 3 pages. With 0 matches it
                                                        // gives 0 pages, so page 1 is already past the end
                                                        // and isLastPage is set.
                                                        totalPages = ceil(
                                                            (mSearchResponse.data?.totalResultsMatchCount
                                                                ?: 0) / mPageLimit.toDouble()
                                                        ).toInt()
                                                        // The header label depends on which screen opened
                                                        // the search.
                                                        val mListType = if (isFromHomeScreen(fromScreen)) {
                                                            "Study Material"
                                                        } else {
                                                            "Topic Summaries"
                                                        }
                                                        // Only the first page gets a header row, carrying
                                                        // the overall match count, the label and the size of
                                                        // this first batch.
                                                        mFinalList.add(
                                                            SearchRecyclerViewItem.Title(
                                                                1,
                                                                mSearchResponse.data?.totalResultsMatchCount
                                                                    ?: 0, true, false,
                                                                mListType,
                                                                mSearchResponse.data?.listOfFlashcards?.size ?: 0
                                                            )
                                                        )
                                                        mFinalList.addAll(flashcardsItems)
                                                        searchAdapter?.updateItems(mFinalList)
                                                    } else {
                                                        // A later page hides any retry row and drops the
                                                        // loading footer before appending. Clearing
                                                        // isLoading lets the scroll listener request the
                                                        // next page.
                                                        searchAdapter?.showRetry(false, "Tap here to reload")
                                                        searchAdapter?.removeLoadingFooter()
                                                        isLoading = false
                                                        mFinalList.addAll(flashcardsItems)
                                                        searchAdapter?.addAll(mFinalList)
                                                        // Forces a full redraw after the appended items.
                                                        searchAdapter?.notifyDataSetChanged()
                                                    }
                                                    // A footer is shown only while more pages remain.
                                                    // For example, with totalPages 3, pages 1 and 2 keep
                                                    // the footer, and page 3 removes it and sets
                                                    // isLastPage so the scroll listener stops asking.
                                                    if (currentPage <= totalPages) {
                                                        searchAdapter?.addLoadingFooter()
                                                        if (currentPage == totalPages) {
                                                            searchAdapter?.removeLoadingFooter()
                                                            isLastPage = true
                                                        }
                                                    } else isLastPage = true
                                                } catch (mException: Exception) {
                                                    Log.d("SearchActivity", "getSearchFlashcards: ${mException.message}")
                                                }
                                                // The flashcard results container is made visible
                                                // after every non-empty page. The memory card path
                                                // does this only for the first page.
                                                mBinding.llResultContainer.visibility = View.VISIBLE
                                            } else {
                                                if (isCallingFromFirstPage) {
                                                    mBinding.apply {
                                                        rcSearch.visibility = View.GONE
                                                        inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                                        inDoubts.askLay.visibility = View.GONE
                                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                        inSearch.mSearchProgress.visibility = View.GONE
                                                        llSearchContainer.visibility = View.VISIBLE
                                                        tvNoSearchFound.visibility = View.VISIBLE
                                                        inSearch.mSearchClear.visibility =
                                                            View.VISIBLE
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (isCallingFromFirstPage) {
                                            mBinding.apply {
                                                rcSearch.visibility = View.GONE
                                                inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                                inDoubts.askLay.visibility = View.GONE
                                                inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                inSearch.mSearchProgress.visibility = View.GONE
                                                llSearchContainer.visibility = View.VISIBLE
                                                tvNoSearchFound.visibility = View.VISIBLE
                                                inSearch.mSearchClear.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                // The spinner is hidden after any successful first-page response,
                                // including an empty one.
                                if (isCallingFromFirstPage)
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                            }
                            // A first-page failure shows the no-results view with an ask-doubt
                            // panel prefilled with the query. A failure on a later page leaves the
                            // list in place and shows a retry row instead.
                            Status.ERROR, Status.NETWORK_ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.GONE
                                        inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                        inDoubts.askLay.visibility = View.GONE
                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                        inSearch.mSearchProgress.visibility = View.GONE
                                        llSearchContainer.visibility = View.VISIBLE
                                        tvNoSearchFound.visibility = View.VISIBLE
                                        inSearch.mSearchClear.visibility =
                                            View.VISIBLE
                                    }
                                } else {
                                    // The retry text depends on the failure kind: the no-internet
                                    // string for network errors, and a generic reload prompt
                                    // otherwise.
                                    if (mSearchResponse.status == Status.NETWORK_ERROR)
                                        searchAdapter?.showRetry(
                                            true,
                                            getString(R.string.no_internet)
                                        )
                                    else searchAdapter?.showRetry(true, "Tap here to reload")
                                }
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Resets paging to page 1 before the first request, so a new query does not inherit the last
     * page or the loading flag from an earlier one.
     */
    private fun initMemoryCardsRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchMemoryCards(mQueryText, true)
        // The layout manager is read once here. The listener does nothing if it is not a
        // LinearLayoutManager.
        val layoutManager = mBinding.rcSearch.layoutManager
        mBinding.rcSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requests the next page once the end of the list is reached
                val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Fires when the last item is on screen. For example, first visible 15 plus 5
                // visible children reaches a total of 20. The check on firstVisibleItemPosition
                // skips the case where no item position is found, which returns -1, such as an
                // empty list. isLoading and isLastPage stop duplicate or useless requests.
                if (!isLoading && !isLastPage &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {
                    // The flag is set before the request so further scroll events do not fire
                    // another page. It is cleared when a later page arrives successfully.
                    isLoading = true
                    // The page number is advanced first because getSearchMemoryCards reads
                    // currentPage when it builds the request.
                    currentPage += 1
                    getSearchMemoryCards(mQueryText, false)
                }
            }
        })
    }

    /**
     * Memory card counterpart of getSearchFlashcards. It also passes this activity to the view
     * model and mirrors the loaded cards into the stored search response.
     */
    fun getSearchMemoryCards(
        mQueryText: String,
        isCallingFromFirstPage: Boolean
    ) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        userDto?.userId?.let { mUserId ->
            mSearchViewModel.getSearchMemoryCards(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, mUserId.toLong()),
                this,
                fromScreen?.value ?: ""
            ).observe(
                this, Observer
                { mSearchResponse ->
                    if (null != mSearchResponse) {
                        when (mSearchResponse.status) {
                            Status.LOADING -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.VISIBLE
                                        inSearch.etSearch.setText(mQueryText)
                                        isSearchSelected = true
                                        rcQuerySuggestions.visibility = View.GONE
                                        llSearchContainer.visibility = View.GONE
                                        inSearch.etSearch.clearFocus()
                                    }
                                }
                            }
                            Status.SUCCESS -> {
                                if (isPaginationEnabled) {
                                    val memoryCardsItems =
                                        mSearchResponse.data?.listOfMemoryCards
                                    if (!memoryCardsItems.isNullOrEmpty()) {
                                        memoryCardsItems.let {
                                            if (it.count() >= 1) {
                                                // The lambda parameter mSearchResponse shadows the
                                                // activity's field, so the qualified name is needed
                                                // to reach the stored response. If that field is
                                                // null, the memory card lists are left as they are
                                                // but the adapter below is still updated.
                                                val response = this@SearchActivity.mSearchResponse
                                                if (response != null) {
                                                    // The first page replaces both the held list and the
                                                    // response's list, and later pages append to them.
                                                    if (isCallingFromFirstPage) {
                                                        mMemoryCardList = memoryCardsItems
                                                        response.listOfMemoryCards =
                                                            memoryCardsItems
                                                    } else {
                                                        mMemoryCardList!!.addAll(memoryCardsItems)
                                                        response.listOfMemoryCards!!.addAll(
                                                            memoryCardsItems
                                                        )
                                                    }
                                                }
                                                try {
                                                    val mFinalList =
                                                        ArrayList<SearchRecyclerViewItem>()
                                                    if (isCallingFromFirstPage) {
                                                        // Same derivation as for flashcards: for example, 45
                                                        // matches with a limit of 20 gives 3 pages. Later
                                                        // pages reuse this value and do not recompute it.
                                                        totalPages = ceil(
                                                            (mSearchResponse.data?.totalResultsMatchCount
                                                                ?: 0) / mPageLimit.toDouble()
                                                        ).toInt()

                                                        val mListType = "Memory Cards"
                                                        mFinalList.add(
                                                            SearchRecyclerViewItem.Title(
                                                                1,
                                                                mSearchResponse.data?.totalResultsMatchCount
                                                                    ?: 0, true, false,
                                                                mListType,
                                                                mSearchResponse.data?.listOfMemoryCards?.size
                                                                    ?: 0
                                                            )
                                                        )
                                                        mFinalList.addAll(memoryCardsItems)
                                                        searchAdapter?.updateItems(mFinalList)
                                                    } else {
                                                        // Same later-page handling as for flashcards: hide
                                                        // retry, drop the footer, allow the next request,
                                                        // then append.
                                                        searchAdapter?.showRetry(
                                                            false, "Tap here to reload"
                                                        )
                                                        searchAdapter?.removeLoadingFooter()
                                                        isLoading = false
                                                        mFinalList.addAll(memoryCardsItems)
                                                        searchAdapter?.addAll(mFinalList)
                                                        searchAdapter?.notifyDataSetChanged()
                                                    }
                                                    // Page 1 of 1 adds the footer and removes it at
                                                    // once, leaving isLastPage true. A currentPage
                                                    // beyond totalPages marks the last page with no
                                                    // footer.
                                                    if (currentPage <= totalPages) {
                                                        searchAdapter?.addLoadingFooter()
                                                        if (currentPage == totalPages) {
                                                            searchAdapter?.removeLoadingFooter()
                                                            isLastPage = true
                                                        }
                                                    } else isLastPage = true
                                                } catch (mException: Exception) {
                                                    Log.d(
                                                        "SearchActivity",
                                                        "getSearchMemoryCards: ${mException.message}"
                                                    )
                                                }
                                                // Only the first page needs to reveal the container.
                                                // Later pages append to a list that is already
                                                // visible.
                                                if (isCallingFromFirstPage) {
                                                    mBinding.llResultContainer.visibility =
                                                        View.VISIBLE
                                                }
                                            } else {
                                                if (isCallingFromFirstPage) {
                                                    mBinding.apply {
                                                        rcSearch.visibility = View.GONE
                                                        inDoubts.mSearchDoubtQuestion.setText(
                                                            mQueryText
                                                        )
                                                        inDoubts.askLay.visibility = View.GONE
                                                        inDoubts.llAskDoubt.visibility =
                                                            View.VISIBLE
                                                        inSearch.mSearchProgress.visibility =
                                                            View.GONE
                                                        llSearchContainer.visibility =
                                                            View.VISIBLE
                                                        tvNoSearchFound.visibility =
                                                            View.VISIBLE
                                                        inSearch.mSearchClear.visibility =
                                                            View.VISIBLE
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (isCallingFromFirstPage) {
                                            mBinding.apply {
                                                rcSearch.visibility = View.GONE
                                                inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                                inDoubts.askLay.visibility = View.GONE
                                                inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                inSearch.mSearchProgress.visibility = View.GONE
                                                llSearchContainer.visibility = View.VISIBLE
                                                tvNoSearchFound.visibility = View.VISIBLE
                                                inSearch.mSearchClear.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                if (isCallingFromFirstPage)
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                            }
                            Status.ERROR, Status.NETWORK_ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.GONE
                                        inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                        inDoubts.askLay.visibility = View.GONE
                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                        inSearch.mSearchProgress.visibility = View.GONE
                                        llSearchContainer.visibility = View.VISIBLE
                                        tvNoSearchFound.visibility = View.VISIBLE
                                        inSearch.mSearchClear.visibility =
                                            View.VISIBLE
                                    }
                                } else {
                                    if (mSearchResponse.status == Status.NETWORK_ERROR)
                                        searchAdapter?.showRetry(
                                            true,
                                            getString(R.string.no_internet)
                                        )
                                    else searchAdapter?.showRetry(true, "Tap here to reload")
                                }
                            }
                            else -> {}
                        }
                    }
                })
        }
    }
}
