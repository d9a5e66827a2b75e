/*
 * Reacts to each state of a live class search result by updating the SearchActivity's views, list,
 * adapter and paging fields. isCallingFromFirstPage chooses between two paths. A new search
 * replaces the list, sets totalPages and shows the empty or error panels. A later page appends
 * items and shows retry on failure. Every successful result with items ends by deciding whether a
 * loading footer stays and whether isLastPage is set.
 */
package apps.sellaro.lms.search

import android.util.Log
import android.view.View
import apps.sellaro.lms.R
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import com.sellaro.common.utils.Resource
import com.sellaro.common.utils.Status
import kotlin.math.ceil

internal class ShowLiveClassSearchResults(
    private var isCallingFromFirstPage: Boolean,
    private val activity: SearchActivity,
    private val mQueryText: String
) : Function1<Resource<SearchResponse>?, Unit> {
    override fun invoke(result: Resource<SearchResponse>?) {
        when (result?.status) {

            Status.SUCCESS -> {
                val mLiveClassList = result.data?.liveclasses
                // A null or empty list counts as no results, and for a later page nothing is
                // changed here.
                if (mLiveClassList.isNullOrEmpty() || mLiveClassList.size < 1) {
                    if (isCallingFromFirstPage) {

                        // No classes on a new search: the query is copied into the ask-doubt
                        // panel, the results list is hidden and the no-results text is shown.
                        activity.mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                        activity.mBinding.inDoubts.askLay.visibility = View.GONE
                        activity.mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE

                        activity.mBinding.inSearch.mSearchProgress.visibility = View.GONE
                        activity.mBinding.llSearchContainer.visibility = View.VISIBLE
                        activity.mBinding.tvNoSearchFound.visibility = View.VISIBLE
                        activity.mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                        activity.mBinding.rcSearch.visibility = View.GONE

                    }
                } else {
                    if (isCallingFromFirstPage) {
                        activity.mLiveClassList = mLiveClassList
                    } else {
                        activity.mLiveClassList.addAll(mLiveClassList)
                    }
                    try {
                        val listRV = arrayListOf<SearchRecyclerViewItem>()
                        if (isCallingFromFirstPage) {
                            // Page count rounded up; 23 matches with a page limit of 10 gives 3,
                            // and no match count gives 0.
                            activity.totalPages = ceil(
                                (result.data?.totalResultsMatchCount
                                    ?: 0) / activity.mPageLimit.toDouble()
                            ).toInt()
                            // The title row carries the total match count and the size of this
                            // page, and the classes follow it.
                            listRV.add(
                                SearchRecyclerViewItem.Title(
                                    1,
                                    result.data?.totalResultsMatchCount ?: 0,
                                    true,
                                    false,
                                    "Classes",
                                    result.data?.liveclasses?.size ?: 0
                                )
                            )
                            listRV.addAll(mLiveClassList)

                            activity.searchAdapter?.updateItems(listRV)
                        } else {

                            // A later page first hides any retry row and the loading footer and
                            // clears isLoading. It then appends the classes and redraws the whole
                            // adapter.
                            activity.searchAdapter?.showRetry(
                                false,
                                "Tap here to reload"
                            )
                            activity.searchAdapter?.removeLoadingFooter()
                            activity.isLoading = false


                            listRV.addAll(mLiveClassList)
                            activity.searchAdapter?.addAll(listRV)
                            activity.searchAdapter?.notifyDataSetChanged()
                        }

                        // With totalPages 3, currentPage 2 adds a footer. currentPage 3 adds the
                        // footer, then removes it and sets isLastPage. currentPage 4 only sets
                        // isLastPage.
                        if (activity.currentPage <= activity.totalPages) {
                            activity.searchAdapter?.addLoadingFooter()
                            if (activity.currentPage == activity.totalPages) {
                                activity.searchAdapter?.removeLoadingFooter()
                                activity.isLastPage = true
                            }
                        } else {
                            activity.isLastPage = true
                        }

                    } catch (e: Exception) {
                        Log.d("SearchActivity", "getSearchLiveClass: " + e.message)
                    }

                    activity.mBinding.llResultContainer.visibility = View.VISIBLE

                }
                // The full-screen spinner belongs to the first page only; later pages use the
                // adapter's footer instead.
                if (isCallingFromFirstPage) {
                    activity.mBinding.mCircluarProgressBar.visibility = View.GONE
                }
            }
            Status.ERROR, Status.NETWORK_ERROR -> {

                if (isCallingFromFirstPage) {
                    activity.mBinding.mCircluarProgressBar.visibility = View.GONE
                    activity.mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    activity.mBinding.inDoubts.askLay.visibility = View.GONE
                    activity.mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE

                    activity.mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    activity.mBinding.llSearchContainer.visibility = View.VISIBLE
                    activity.mBinding.tvNoSearchFound.visibility = View.VISIBLE
                    activity.mBinding.inSearch.mSearchClear.visibility = View.VISIBLE

                } else {
                    // A later page that fails shows a retry row, with the no-internet text for a
                    // network error and a reload prompt otherwise.
                    if (result?.status == Status.NETWORK_ERROR) {
                        activity.searchAdapter?.showRetry(
                            true,
                            activity.getString(R.string.no_internet)
                        )
                    } else {
                        activity.searchAdapter?.showRetry(
                            true,
                            "Tap here to reload"
                        )
                    }
                }
            }

            Status.LOADING -> {
                // Only a new search shows the spinner, puts the query in the search box, hides the
                // suggestions and clears focus.
                if (isCallingFromFirstPage) {
                    activity.mBinding.mCircluarProgressBar.visibility = View.VISIBLE
                    activity.mBinding.inSearch.etSearch.setText(mQueryText)
                    activity.isSearchSelected = true
                    activity.mBinding.rcQuerySuggestions.visibility = View.GONE
                    activity.mBinding.llSearchContainer.visibility = View.GONE

                    activity.mBinding.inSearch.etSearch.clearFocus()
                }
            }

            else -> {
            }
        }
    }
}
