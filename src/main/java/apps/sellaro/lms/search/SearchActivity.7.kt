package apps.sellaro.lms.search

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import apps.sellaro.lms.R
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.adapter.ViewType
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchVideoItem
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.sellaro.common.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

@AndroidEntryPoint
class SearchActivity : BaseActivity(), QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {

    private var mVideoItemsList: ArrayList<SearchVideoItem> = ArrayList()
    /**
     * The page size is both the request limit and the divisor for totalPages.
     */
    internal val mPageLimit = 5
    internal var totalPages = 0
    internal var currentPage = 0
    internal var isPaginationEnabled = false
    internal var isLastPage = false
    internal var isLoading = false
    internal var isSearchSelected = false

    internal var searchAdapter: SearchRecyclerViewAdapter? = null
    private var cmsGradeId = 0
    private var cmsExamId = 0
    private var userDto: UserDto? = null
    private var fromScreen: SearchFromDashboard? = null

    companion object {
        private const val TAG = "SearchActivity"
    }

    internal fun getVideosSearch(mQueryText: String, isCallingFromFirstPage: Boolean) {
        // Only a first-page call enables pagination. Later pages rely on the flag already being
        // set.
        if (isCallingFromFirstPage) isPaginationEnabled = true
        // When there is no user or user id, no request is made and the screen is left unchanged.
        userDto?.userId?.let { userId ->
            getMSearchViewModel().getVideosSearch(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, userId),
                fromScreen?.value ?: ""
            ).observe(this@SearchActivity, { response ->
                response?.let {
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Results are applied only while pagination is enabled. A first-page
                            // call always turns it on.
                            if (isPaginationEnabled) {
                                val videoList = response.data?.listOfVideos
                                // No videos: on the first page show the "ask a doubt" / no results state
                                if (videoList.isNullOrEmpty()) {
                                    if (isCallingFromFirstPage) {
                                        getMBinding().apply {
                                            rcSearch.visibility = View.GONE
                                            inSearch.apply {
                                                inDoubts.mSearchDoubtQuestion.text = mQueryText
                                                inDoubts.askLay.visibility = View.GONE
                                                inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                mSearchProgress.visibility = View.GONE
                                            }
                                            llSearchContainer.visibility = View.VISIBLE
                                            tvNoSearchFound.visibility = View.VISIBLE
                                            inSearch.mSearchClear.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    if (isCallingFromFirstPage)
                                        // The first page replaces the whole list, and later pages
                                        // append to it.
                                        mVideoItemsList = videoList
                                    else
                                        mVideoItemsList.addAll(videoList)

                                    try {
                                        val localListOfVideos: ArrayList<SearchRecyclerViewItem> = ArrayList()
                                        if (isCallingFromFirstPage) {
                                            // Page count is the match total divided by the page
                                            // size, rounded up: 12 matches at 5 per page gives
                                            // ceil(2.4) = 3 pages. A missing total gives 0.
                                            totalPages = ceil(
                                                response.data?.totalResultsMatchCount
                                                    ?.toDouble()?.div(mPageLimit)
                                                    ?: 0.0
                                            ).toInt()
                                            // The first page starts with a "Videos" title row
                                            // carrying the total match count and the live class
                                            // count, followed by the video items.
                                            localListOfVideos.add(
                                                SearchRecyclerViewItem.Title(
                                                    1,
                                                    response.data?.totalResultsMatchCount ?: 0,
                                                    true,
                                                    false,
                                                    "Videos",
                                                    response.data?.liveclasses?.size ?: 0
                                                )
                                            )
                                            localListOfVideos.addAll(videoList)
                                            searchAdapter?.updateItems(localListOfVideos)
                                        } else {
                                            // On later pages the retry row is hidden and the old
                                            // footer removed before appending, so the footer
                                            // re-added below ends up after the new items. Clearing
                                            // isLoading allows the next page request.
                                            searchAdapter?.showRetry(
                                                false,
                                                "Tap here to reload"
                                            )
                                            searchAdapter?.removeLoadingFooter()
                                            isLoading = false
                                            localListOfVideos.addAll(videoList)
                                            searchAdapter?.addAll(localListOfVideos)
                                            searchAdapter?.notifyDataSetChanged()
                                        }

                                        // While pages remain the loading footer is shown. On the
                                        // final page it is removed again and isLastPage is set.
                                        // Past the final page only isLastPage is set, with no
                                        // footer added.
                                        if (currentPage <= totalPages) {
                                            searchAdapter?.addLoadingFooter()
                                            if (currentPage == totalPages) {
                                                searchAdapter?.removeLoadingFooter()
                                                isLastPage = true
                                            }
                                        } else
                                            isLastPage = true
                                    } catch (e: Exception) {
                                        Log.d(TAG, "getVideosSearch: ${e.message}")
                                    }
                                    getMBinding().llResultContainer.visibility = View.VISIBLE
                                }
                            }
                            // The first-page spinner is hidden on every success, even when the
                            // results are empty or not applied.
                            if (isCallingFromFirstPage) getMBinding().mCircluarProgressBar.visibility = View.GONE
                        }
                        Status.ERROR,Status.NETWORK_ERROR -> {
                            // A failed first page shows the same no-results and ask-doubt state as
                            // an empty result. Later pages show a retry row in the list instead,
                            // with the no-internet text for network errors.
                            if (isCallingFromFirstPage) {
                                getMBinding().apply {
                                    mCircluarProgressBar.visibility = View.GONE
                                    inSearch.apply {
                                        inDoubts.mSearchDoubtQuestion.text = mQueryText
                                        inDoubts.askLay.visibility = View.GONE
                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                        mSearchProgress.visibility = View.GONE
                                    }
                                    llSearchContainer.visibility = View.VISIBLE
                                    tvNoSearchFound.visibility = View.VISIBLE
                                    inSearch.mSearchClear.visibility = View.VISIBLE
                                }
                            } else if(it.status==Status.NETWORK_ERROR){
                                searchAdapter?.showRetry(true, getString(R.string.no_internet))
                            }else{
                                searchAdapter?.showRetry(true, "Tap here to reload")
                            }
                        }
                        Status.LOADING -> {
                            // Only a first-page load puts the query into the search box, marks the
                            // search as selected, hides suggestions and clears focus.
                            if (isCallingFromFirstPage) {
                                getMBinding().apply {
                                    mCircluarProgressBar.visibility = View.VISIBLE
                                    inSearch.etSearch.setText(mQueryText)
                                    isSearchSelected = true
                                    rcQuerySuggestions.visibility = View.GONE
                                    llSearchContainer.visibility = View.GONE
                                    inSearch.etSearch.clearFocus()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    // Re-requests the next page of the given section after a short delay
    override fun failedToRetryPagination(viewType: ViewType) {
        // Must be called on a thread with a Looper, or the `!!` throws. The retry uses whatever
        // text is in the search box when the delay ends, not the original query.
        Handler(Looper.myLooper()!!).postDelayed({
            when (viewType) {
                ViewType.LiveClass -> {
                    getLiveClassSearch(
                        getMBinding().inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.Flashcard -> {
                    getSearchFlashcards(
                        getMBinding().inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.Video -> {
                    getVideosSearch(
                        getMBinding().inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.MemoryCard -> {
                    getSearchMemoryCards(
                        getMBinding().inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.Practice -> {
                    getSearchPractice(
                        getMBinding().inSearch.etSearch.text.toString(),
                        false
                    )
                }
                else -> {
                }
            }
        }, 100L)
    }

    private fun initFlashcardsRecyclerView(mQueryText: String) {
        // Pagination state is reset before the first-page request so the scroll listener starts
        // from page 1.
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true
        getMBinding().rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchFlashcards(mQueryText, true)
        getMBinding().rcSearch.addOnScrollListener(
            FlashcardsScrollListener(
                this@SearchActivity,
                mQueryText,
                getMBinding().rcSearch.layoutManager
            )
        )
    }
}
