package apps.sellaro.lms.search

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.sellaro.common.utils.Status
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search screen that shows trending searches, recent history, live query suggestions and paged
 * results, and receives clicks from all four adapters.
 */
@AndroidEntryPoint
class SearchActivity : AppCompatActivity(),
    QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {
    private var fromScreen: SearchFromDashboard? = null
    private var cmsExamId: Int = 0
    private var cmsGradeId: Int = 0
    var isLoading = false
    var isLastPage = false
    var currentPage = 1
    var searchAdapter: SearchRecyclerViewAdapter? = null
    private lateinit var searchTrendingAdapter: SearchTrendingAdapter
    private lateinit var searchHistoryAdapter: SearchTrendingAdapter
    private var userDto: UserDto? = null
    private var selectedTab: String? = null
    private val mTrendingList = ArrayList<String>()
    private var mRecentHistory = ArrayList<String>()
    private var mQuerySuggestionsList = ArrayList<String>()
    var isClearClicked: Boolean = false
    private lateinit var querySuggestionAdapter: QuerySuggestionAdapter

    private fun getTrendingSearch() {
        // Runs only when a user with a non-null id is present; otherwise nothing is requested and
        // the trending section keeps its current visibility.
        userDto?.userId?.toLong()?.let {
            // Each call registers a new observer tied to this activity's lifecycle, so a success
            // rebuilds the adapter from scratch.
            mSearchViewModel.getTrendingSearches(cmsExamId, cmsGradeId, it, fromScreen?.value
                    ?: "").observe(this) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { relatedSearch ->
                            mTrendingList.clear()
                            for (rSearch in relatedSearch) {
                                mTrendingList.add(rSearch.searchQuery)
                            }
                            // The section is shown only when at least one query came back, so an
                            // empty success hides it just like an error.
                            if (mTrendingList.size >= 1) {
                                mBinding.llTrendingSearch.visibility = View.VISIBLE
                            } else {
                                mBinding.llTrendingSearch.visibility = View.GONE
                            }
                            // The same adapter class backs both lists; trending passes true here
                            // and history passes false.
                            searchTrendingAdapter = SearchTrendingAdapter(mTrendingList, true)
                            val mLayoutTrending = LinearLayoutManager(mContext)
                            searchTrendingAdapter.initTrendingAdapterClicks(this)
                            mBinding.rcTrendingSearches.layoutManager = mLayoutTrending
                            mBinding.rcTrendingSearches.adapter = searchTrendingAdapter
                        }
                    }
                    // Loading leaves the current visibility untouched, so a section stays as it
                    // was until the result arrives.
                    Status.LOADING -> {

                    }
                    Status.ERROR -> {
                        mBinding.llTrendingSearch.visibility = View.GONE
                    }
                    Status.NETWORK_ERROR -> {
                        mBinding.llTrendingSearch.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun getRecentHistory() {
        userDto?.userId?.toLong()?.let {
            mSearchViewModel.getRecentHistory(it, cmsExamId, cmsGradeId, fromScreen?.value
                    ?: "").observe(this) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { recentSearch ->
                            mRecentHistory.clear()
                            for (rSearch in recentSearch) {
                                mRecentHistory.add(rSearch)
                            }

                        }
                        // This check sits outside the data block, so a success with null data
                        // keeps and shows whatever history was loaded before.
                        if (mRecentHistory.size >= 1) {
                            mBinding.llRecentHistory.visibility = View.VISIBLE
                        } else {
                            mBinding.llRecentHistory.visibility = View.GONE
                        }
                        searchHistoryAdapter = SearchTrendingAdapter(mRecentHistory, false)
                        val mLayoutManager = LinearLayoutManager(mContext)
                        searchHistoryAdapter.initTrendingAdapterClicks(this)
                        mBinding.rcRecentHistory.layoutManager =
                            mLayoutManager
                        mBinding.rcRecentHistory.adapter =
                            searchHistoryAdapter
                    }
                    Status.LOADING -> {

                    }
                    Status.ERROR -> {
                        mBinding.llRecentHistory.visibility = View.GONE
                    }
                    Status.NETWORK_ERROR -> {
                        mBinding.llRecentHistory.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun getQuerySuggestions(mQueryText: String) {
        mSearchViewModel.getQuerySuggestions(
            mQueryText,
            cmsGradeId,
            cmsExamId,
            fromScreen?.value ?: ""
        ).observe(
            this
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val searchQueries = it.data
                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                    mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    mQuerySuggestionsList.clear()
                    // Only a non-null empty list counts as "no results"; a success with null data
                    // takes the else branch and hides the no-results text.
                    if (searchQueries != null && searchQueries.isEmpty()) {
                        mBinding.llSearchContainer.visibility = View.VISIBLE
                        mBinding.tvNoSearchFound.visibility = View.VISIBLE
                        // With no suggestions, the previously loaded history and trending sections
                        // are shown again as fallback content.
                        if (mRecentHistory.size >= 1) {
                            mBinding.llRecentHistory.visibility = View.VISIBLE
                        } else {
                            mBinding.llRecentHistory.visibility = View.GONE
                        }
                        if (mTrendingList.size >= 1) {
                            mBinding.llTrendingSearch.visibility = View.VISIBLE
                        } else {
                            mBinding.llTrendingSearch.visibility = View.GONE
                        }
                        mBinding.llResultContainer.visibility = View.GONE
                        mBinding.inDoubts.askLay.visibility = View.GONE
                        mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                    } else {
                        mBinding.tvNoSearchFound.visibility = View.GONE
                        mBinding.inDoubts.askLay.visibility = View.VISIBLE
                        mBinding.inDoubts.llAskDoubt.visibility = View.GONE
                    }
                    // The suggestion list is made visible in both branches, even when it has
                    // nothing to show.
                    mBinding.rcQuerySuggestions.visibility = View.VISIBLE
                    searchQueries?.let {
                        for (rSearch in searchQueries) {
                            mQuerySuggestionsList.add(rSearch)
                        }
                        if (mQuerySuggestionsList.size >= 1) {
                            mBinding.llRecentHistory.visibility = View.VISIBLE
                        } else {
                            mBinding.llRecentHistory.visibility = View.GONE
                        }
                        querySuggestionAdapter = QuerySuggestionAdapter(
                            mQuerySuggestionsList,
                            false,
                            mContext
                        )
                        val mLayoutManager = LinearLayoutManager(mContext)
                        // The query text is passed to the adapter before it is attached, so the
                        // first bind already uses it.
                        querySuggestionAdapter.setFilterText(mQueryText)
                        querySuggestionAdapter.initQueryAdapterClicks(this)
                        mBinding.rcQuerySuggestions.layoutManager = mLayoutManager
                        mBinding.rcQuerySuggestions.adapter = querySuggestionAdapter
                    }
                }
                // While loading, the progress indicator replaces the clear button; every other
                // status swaps them back.
                Status.LOADING -> {
                    mBinding.llSearchContainer.visibility = View.GONE
                    mBinding.inSearch.mSearchProgress.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchClear.visibility = View.GONE
                }
                // Both error statuses are handled the same way: the typed query is offered as a
                // doubt to ask, with the no-results text.
                Status.ERROR -> {
                    mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    mBinding.inDoubts.askLay.visibility = View.GONE
                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    mBinding.llSearchContainer.visibility = View.VISIBLE
                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                }
                Status.NETWORK_ERROR -> {
                    mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    mBinding.inDoubts.askLay.visibility = View.GONE
                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    mBinding.llSearchContainer.visibility = View.VISIBLE
                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRecyclerView(mQuery: String) {
        // The results adapter and layout manager are created only once; later queries reuse the
        // same adapter.
        if (searchAdapter == null) {
            searchAdapter =
                SearchRecyclerViewAdapter(
                    mContext
                )
            searchAdapter?.initSearchSelectedListener(
                this
            )
            val ll = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // This local name shadows the activity binding and refers only to the results list.
            val mBinding = mBinding.rcSearch
            mBinding.layoutManager = ll
            mBinding.adapter = searchAdapter
        }
        // Paging state goes back to the first page on every new query, so an earlier last-page or
        // loading flag cannot block it.
        currentPage = 1
        isLastPage = false
        isLoading = false
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        selectedTab?.lowercase()
        // Runs after the paging fields are reset, so it starts from page 1.
        getSearchHome(mQuery)
    }

}
