package apps.sellaro.lms.search

import android.util.Log
import android.view.View
import apps.sellaro.lms.R
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.model.DoubtItem
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchLiveClassModelItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchPracticeItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.lms.search.model.SearchVideoItem
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.sellaro.common.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

@AndroidEntryPoint
class SearchActivity : BaseActivity(),
    QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener,
    SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {
    var searchAdapter: SearchRecyclerViewAdapter? = null
private var fromScreen: SearchFromDashboard? = null

    private var cmsGradeId: Int = 0
    private var cmsExamId: Int = 0
    private var mSearchResponse: SearchResponse? = null
    var mLiveClassList: ArrayList<SearchLiveClassModelItem> = arrayListOf()
    private var mVideoItemsList: ArrayList<SearchVideoItem> = arrayListOf()
    private var mFlashCardList: ArrayList<SearchFlashCardItem> = arrayListOf()
    private var mMemoryCardList: ArrayList<SearchMemoryCardItem> = arrayListOf()
    private var mStudyMaterialList: ArrayList<SearchRecyclerViewItem> = arrayListOf()
    private var doubtItemList: ArrayList<DoubtItem> = arrayListOf()
    private var mSearchTypes: ArrayList<String> = arrayListOf()

    val mPageLimit = 0
    var isSearchSelected: Boolean = false
    private var userDto: UserDto? = null
    private var mPracticeList: ArrayList<SearchPracticeItem> = arrayListOf()

    var currentPage = PAGINATION_START_PAGE
    var isPaginationEnabled = false
    var isLastPage = false
    var totalPages = 0
    var isLoading: Boolean = false

    /**
     * Loads one page of practice results for mQueryText. The first-page call replaces the list and
     * adapter contents, and later calls append to them.
     */
    fun getSearchPractice(mQueryText: String, isCallingFromFirstPage: Boolean) {
        // The flag is only ever set here and never cleared, so SUCCESS results are ignored until a
        // first-page call has run.
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        // Nothing is requested, and no loading state is shown, when userDto or its UserId is null.
        userDto?.UserId?.toLong()?.let { userId ->
            mSearchViewModel.getSearchPractice(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, userId),
                this, fromScreen, fromScreen?.value ?: ""
            ).observe(
                this@SearchActivity
            ) { homeSearchResponseResource ->
                homeSearchResponseResource ?: return@observe
                when (homeSearchResponseResource.status) {
                    // Only a first-page load changes the screen. Later pages rely on the adapter's
                    // loading footer instead.
                    Status.LOADING -> if (isCallingFromFirstPage) {
                        mBinding?.mCircluarProgressBar?.visibility = View.VISIBLE
                        mBinding?.inSearch?.etSearch?.setText(mQueryText)
                        isSearchSelected = true
                        mBinding?.rcQuerySuggestions?.visibility = View.GONE
                        mBinding?.llSearchContainer?.visibility = View.GONE
                        mBinding?.inSearch?.etSearch?.clearFocus()
                    }
                    Status.SUCCESS -> {
                        // Without a prior first-page call, a successful response only hides the
                        // progress bar.
                        if (isPaginationEnabled) {
                            if (mSearchResponse != null) {
                                // This keeps just the latest page's practices, not the accumulated
                                // list.
                                mSearchResponse?.listOfPractices = homeSearchResponseResource.data?.listOfPractices ?: arrayListOf()
                            }
                            if ((homeSearchResponseResource.data?.listOfPractices?.size ?: 0) >= 1)
                            {
                                // The first page replaces mPracticeList, and later pages extend it
                                // so the tab logic sees every loaded item.
                                if (isCallingFromFirstPage) {
                                    mPracticeList = homeSearchResponseResource.data?.listOfPractices!!
                                } else {
                                    mPracticeList.addAll(homeSearchResponseResource.data?.listOfPractices!!)
                                }
                                try {
                                    val searchPracticeList = arrayListOf<SearchRecyclerViewItem>()
                                    if (isCallingFromFirstPage) {
                                        totalPages =
                                            ceil((homeSearchResponseResource.data?.totalResultsMatchCount?.toDouble() ?: 0.0) / mPageLimit).toInt()

                                        // The header row carries the total match count and the
                                        // number of items on this page.
                                        searchPracticeList.add(
                                            SearchRecyclerViewItem.Title(
                                                1,
                                                homeSearchResponseResource.data?.totalResultsMatchCount ?: 0,
                                                showData = true,
                                                highLight = false,
                                                "Practice",
                                                homeSearchResponseResource.data?.listOfPractices?.size
                                                    ?: 0
                                            )
                                        )
                                        searchPracticeList.addAll(homeSearchResponseResource.data?.listOfPractices!!)
                                        // The first page rebuilds the whole adapter list: the
                                        // header followed by this page's items.
                                        searchAdapter?.updateItems(searchPracticeList)
                                    } else {
                                        // The retry row and loading footer are cleared before
                                        // appending, so new items land after the existing results
                                        // rather than after the footer.
                                        searchAdapter?.showRetry(false, "Tap here to reload")
                                        searchAdapter?.removeLoadingFooter()
                                        // Resetting isLoading allows the next page request to
                                        // start.
                                        isLoading = false

                                        searchPracticeList.addAll(homeSearchResponseResource.data?.listOfPractices!!)
                                        searchAdapter?.addAll(searchPracticeList)
                                        searchAdapter?.notifyDataSetChanged()
                                    }

                                    // Show the loading footer while pages remain; drop it on the last page
                                    if (currentPage <= totalPages) {
                                        searchAdapter?.addLoadingFooter()
                                        if (currentPage == totalPages) {
                                            searchAdapter?.removeLoadingFooter()
                                            isLastPage = true
                                        }
                                    } else {
                                        // A page beyond totalPages gets no footer and stops
                                        // further paging.
                                        isLastPage = true
                                    }
                                } catch (e: Exception) {
                                    Log.d("SearchActivity", "getSearchPractice: ${e.message}")
                                }
                                if (isCallingFromFirstPage) {
                                    mBinding?.llResultContainer?.visibility = View.VISIBLE
                                }
                            } else {
                                // An empty first page shows the no-results text and the ask-doubt
                                // prompt prefilled with the query.
                                if (isCallingFromFirstPage) {
                                    mBinding?.rcSearch?.visibility = View.GONE
                                    mBinding?.inDoubts?.mSearchDoubtQuestion?.text = mQueryText
                                    mBinding?.inDoubts?.askLay?.visibility = View.GONE
                                    mBinding?.inDoubts?.llAskDoubt?.visibility = View.VISIBLE
                                    mBinding?.inSearch?.mSearchProgress?.visibility = View.GONE
                                    mBinding?.llSearchContainer?.visibility = View.VISIBLE
                                    mBinding?.tvNoSearchFound?.visibility = View.VISIBLE
                                    mBinding?.inSearch?.mSearchClear?.visibility = View.VISIBLE
                                }
                            }
                        }
                        if (isCallingFromFirstPage) {
                            mBinding?.mCircluarProgressBar?.visibility = View.GONE
                        }
                    }
                    // First-page errors show the same empty state as zero results. Later-page
                    // errors instead show a retry row in the list, with a no-internet message only
                    // for NETWORK_ERROR.
                    Status.ERROR, Status.NETWORK_ERROR -> {
                        if (isCallingFromFirstPage) {
                            mBinding?.mCircluarProgressBar?.visibility = View.GONE
                            mBinding?.inDoubts?.mSearchDoubtQuestion?.text = mQueryText
                            mBinding?.inDoubts?.askLay?.visibility = View.GONE
                            mBinding?.inDoubts?.llAskDoubt?.visibility = View.VISIBLE
                            mBinding?.inSearch?.mSearchProgress?.visibility = View.GONE
                            mBinding?.llSearchContainer?.visibility = View.VISIBLE
                            mBinding?.tvNoSearchFound?.visibility = View.VISIBLE
                            mBinding?.inSearch?.mSearchClear?.visibility = View.VISIBLE
                        } else {
                            if (homeSearchResponseResource.status == Status.NETWORK_ERROR)
                                searchAdapter?.showRetry(
                                    true,
                                    getString(R.string.no_internet)
                                )
                            else
                                searchAdapter?.showRetry(true, "Tap here to reload")
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds the category tabs from scratch, depending on which searches succeeded. If neither
     * succeeded, the existing tabs are left as they are.
     */
    private fun addTypesTabs(isSelfApiSuccess: Boolean, isLiveClassApiSuccess: Boolean) {
       if (isSelfApiSuccess && isLiveClassApiSuccess) {
            mSearchTypes.clear()
            mBinding.tlSearchItems.removeAllTabs()
            val mBasicFilterList = arrayListOf(
                mLiveClassList, mVideoItemsList,
                mPracticeList, mFlashCardList, mMemoryCardList, mStudyMaterialList
            )
            // The "All" tab is offered only when at least two categories have results
            val nonEmptyFilterList = mBasicFilterList.filter { !it.isNullOrEmpty() }
            // "All" is inserted at index 0 so it stays first. Doubt results are not counted toward
            // the two-category threshold.
            if (nonEmptyFilterList.size >= 2) {
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab().setText("All"), 0
                )
            }
            // Tabs follow a fixed order: Classes, Videos, Practice, then the screen-specific
            // types, then Doubt.
            if (mLiveClassList.isNotEmpty()) {
                mSearchTypes.add("Classes")
            } else {
                mSearchTypes.remove("Classes")
            }
            if (mVideoItemsList.isNotEmpty()) {
                mSearchTypes.add("Videos")
            } else {
                mSearchTypes.remove("Videos")
            }
            if (mPracticeList.isNotEmpty()) {
                mSearchTypes.add("Practice")
            } else {
                mSearchTypes.remove("Practice")
            }
            // From the home screen, Study Material is offered instead of Topic Summaries and
            // Memory Cards.
            if (isFromHomeScreen(fromScreen)) {
                if (mStudyMaterialList.isNotEmpty()) {
                    mSearchTypes.add("Study Material")
                } else {
                    mSearchTypes.remove("Study Material")
                }
            } else {
                if (mFlashCardList.isNotEmpty()) {
                    mSearchTypes.add("Topic Summaries")
                } else {

                    mSearchTypes.remove("Topic Summaries")
                }
                if (mMemoryCardList.isNotEmpty()) {
                    mSearchTypes.add("Memory Cards")
                } else {
                    mSearchTypes.remove("Memory Cards")
                }
            }

            if (doubtItemList.isNotEmpty()) {
                mSearchTypes.add("Doubt")
            } else {
                mSearchTypes.remove("Doubt")
            }
            // Because mSearchTypes was cleared above, each label appears at most once. distinct()
            // keeps it that way if a label is ever added twice.
            val distinctSearchTypes = mSearchTypes.distinct()
            distinctSearchTypes.forEach { str ->
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab()
                        .setText(str)
                )
            }

        } else if (isSelfApiSuccess) {
            mSearchTypes.clear()
            mBinding.tlSearchItems.removeAllTabs()
            val mBasicFilterList = arrayListOf(
                mVideoItemsList,
                mPracticeList, mFlashCardList, mMemoryCardList, mStudyMaterialList
            )
            val nonEmptyFilterList = mBasicFilterList.filter { !it.isNullOrEmpty() }
            if (nonEmptyFilterList.size >= 2) {
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab().setText("All"), 0
                )
            }

            if (mVideoItemsList.isNotEmpty()) {
                mSearchTypes.add("Videos")
            } else {
                mSearchTypes.remove("Videos")
            }
            if (mPracticeList.isNotEmpty()) {
                mSearchTypes.add("Practice")
            } else {
                mSearchTypes.remove("Practice")
            }
            if (isFromHomeScreen(fromScreen)) {
                if (mStudyMaterialList.isNotEmpty()) {
                    mSearchTypes.add("Study Material")
                } else {
                    mSearchTypes.remove("Study Material")

                }
            } else {
                if (mFlashCardList.isNotEmpty()) {
                    mSearchTypes.add("Topic Summaries")
                } else {
                    mSearchTypes.remove("Topic Summaries")
                }
                if (mMemoryCardList.isNotEmpty()) {
                    mSearchTypes.add("Memory Cards")
                } else {
                    mSearchTypes.remove("Memory Cards")
                }

            }

            if (doubtItemList.isNotEmpty()) {
                mSearchTypes.add("Doubt")
            } else {
                mSearchTypes.remove("Doubt")
            }
            val distinctSearchTypes = mSearchTypes.distinct()
            distinctSearchTypes.forEach { str ->
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab()
                        .setText(str)
                )
            }
        } else if (isLiveClassApiSuccess) {
            // Only live-class results are available here, so there is never an "All" tab. If the
            // live-class list is empty, the strip is left with no tabs.
            mSearchTypes.clear()
            mBinding.tlSearchItems.removeAllTabs()
            if (mLiveClassList.isNotEmpty()) {
                mSearchTypes.add("Classes")
            } else {
                mSearchTypes.remove("Classes")
            }
            val distinctSearchTypes = mSearchTypes.distinct()
            distinctSearchTypes.forEach { str ->
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab()
                        .setText(str)
                )
            }
        }
    }

}
