package apps.sellaro.lms.search

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ActivitySearchBinding
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.data.viemodel.SearchViewModel
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.sellaro.common.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

/**
 * This screen handles search: query suggestions, trending items, doubts and paged result lists.
 * Its paging state is internal so the scroll listeners can read and change it.
 */
@AndroidEntryPoint
class SearchActivity : BaseActivity(), QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {

    private val mSearchViewModel: SearchViewModel by viewModels()
    lateinit var mBinding: ActivitySearchBinding
    private var fromScreen: SearchFromDashboard? = null
    internal var searchAdapter: SearchRecyclerViewAdapter? = null
    private var userDto: UserDto? = null
    private var mStudyMaterialList: ArrayList<SearchRecyclerViewItem> = ArrayList()
    private var mSearchResponse: SearchResponse? = null

    var isSearchSelected: Boolean = false
    private var cmsGradeId: Int = 0
    private var cmsExamId: Int = 0

    //pagination
    private val mPageLimit = 10
    internal var isLoading: Boolean = false
    internal var isLastPage: Boolean = false
    internal var isPaginationEnabled: Boolean = false
    internal var totalPages: Int = 0
    internal var currentPage: Int = 0


    /**
     * This resets paging state before the first-page request, so the scroll listener starts from
     * page 1 and does not treat the query as finished.
     */
    private fun initStudyMaterialRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchStudyMaterial(mQueryText, true)
        // The scroll listener gets the query so that later pages are fetched for this same query.
        mBinding.rcSearch.addOnScrollListener(StudyMaterialScrollListener(this, mQueryText, mBinding.rcSearch.layoutManager))
    }


    /**
     * getSearchStudyMaterial
     * Fetches a page of study material from the server. For the first page the received list
     * replaces mStudyMaterialList, otherwise it is appended to mStudyMaterialList.
     */
    internal fun getSearchStudyMaterial(mQueryText: String, isCallingFromFirstPage: Boolean) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        // With no userId, no request is made and the screen is left unchanged.
        userDto?.userId?.let {
            mSearchViewModel.getSearchStudyMaterial(
                currentPage,
                mPageLimit,
                HomeSearchPayload(
                    mQueryText,
                    cmsGradeId,
                    cmsExamId,
                    it
                ),
                this,
                fromScreen?.value ?: ""
            )
                .observe(this@SearchActivity) {
                    // Null emissions are ignored.
                    if (it != null) {
                        when (it.status) {
                            Status.LOADING -> {
                                // Only the first page takes over the screen. It fills the search
                                // box with the query, hides suggestions and shows the full-screen
                                // progress bar. Later pages rely on the adapter footer instead.
                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.VISIBLE
                                    mBinding.inSearch.etSearch.setText(mQueryText)
                                    isSearchSelected = true
                                    mBinding.rcQuerySuggestions.visibility = View.GONE
                                    mBinding.llSearchContainer.visibility = View.GONE
                                    mBinding.inSearch.etSearch.clearFocus()
                                }
                            }
                            Status.SUCCESS -> {
                                // Results are applied only while pagination is enabled. The
                                // progress bar below is still hidden for a first-page response
                                // either way.
                                if (isPaginationEnabled) {
                                    if (mSearchResponse != null) {
                                        // This keeps only the current page's items in
                                        // mSearchResponse, replacing earlier pages. The
                                        // accumulated list lives in mStudyMaterialList.
                                        mSearchResponse!!.listOfStudyMaterial =
                                            it.data?.listOfStudyMaterial ?: arrayListOf()
                                    }
                                    val listOfStudyMaterial = it.data?.listOfStudyMaterial
                                    if (!listOfStudyMaterial.isNullOrEmpty()) {
                                        if (isCallingFromFirstPage) {
                                            // The first page replaces the list with the received
                                            // list itself. Later pages are appended to it.
                                            mStudyMaterialList = listOfStudyMaterial
                                        } else {
                                            mStudyMaterialList.addAll(listOfStudyMaterial)
                                        }
                                        try {
                                            val mObjectList = ArrayList<SearchRecyclerViewItem>()
                                            if (isCallingFromFirstPage) {
                                                // Page count is the total match count divided by
                                                // mPageLimit, rounded up: 25 matches give 3 pages,
                                                // 20 give 2, and 0 gives 0.
                                                totalPages =
                                                    ceil((it.data?.totalResultsMatchCount ?: 0).toDouble() / mPageLimit).toInt()
                                                // The header row shows the total match count across
                                                // all pages, not this page's size. It is built only
                                                // for the first page.
                                                mObjectList.add(
                                                    SearchRecyclerViewItem.Title(
                                                        1,
                                                        it.data?.totalResultsMatchCount ?: 0,
                                                        true,
                                                        false,
                                                        "Study Material",
                                                        it.data?.listOfFlashcards?.size ?: 0
                                                    )
                                                )
                                                mObjectList.addAll(listOfStudyMaterial)
                                                searchAdapter?.updateItems(mObjectList)
                                            } else {
                                                searchAdapter?.showRetry(
                                                    false,
                                                    "Tap here to reload"
                                                )
                                                // The loading footer is taken off before this page's
                                                // items are added. It is put back below only if more
                                                // pages remain.
                                                searchAdapter?.removeLoadingFooter()
                                                // Clearing isLoading here lets the scroll listener
                                                // request the next page.
                                                isLoading = false
                                                mObjectList.addAll(listOfStudyMaterial)
                                                searchAdapter?.addAll(mObjectList)
                                                searchAdapter?.notifyDataSetChanged()
                                            }
                                            // A footer is added while pages remain. On the final
                                            // page it is removed again and isLastPage is set. If
                                            // currentPage has passed totalPages (for example
                                            // totalPages is 0), no footer is added and paging
                                            // stops.
                                            if (currentPage <= totalPages) {
                                                searchAdapter?.addLoadingFooter()
                                                if (currentPage == totalPages) {
                                                    searchAdapter?.removeLoadingFooter()
                                                    isLastPage = true
                                                }
                                            } else
                                                isLastPage = true
                                        } catch (e: Exception) {
                                            // A failure here is only logged. mStudyMaterialList
                                            // has already been updated by then.
                                            Log.d("SearchActivity", "getSearchStudyMaterial: ${e.message}")
                                        }
                                        if (isCallingFromFirstPage)
                                            mBinding.llResultContainer.visibility = View.VISIBLE
                                    } else {
                                        // An empty first page switches to the no-results view and
                                        // pre-fills the ask-doubt question with the query. An
                                        // empty later page changes nothing.
                                        if (isCallingFromFirstPage) {
                                            mBinding.rcSearch.visibility = View.GONE
                                            mBinding.inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                            mBinding.inDoubts.askLay.visibility = View.GONE
                                            mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                                            mBinding.inSearch.mSearchProgress.visibility = View.GONE
                                            mBinding.llSearchContainer.visibility = View.VISIBLE
                                            mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                            mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                                        }
                                    }
                                }

                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                                }
                            }
                            // A first-page error shows the same no-results and ask-doubt view as
                            // an empty result. A later-page error shows a retry footer in the
                            // list.
                            Status.ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                                    mBinding.inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                    mBinding.inDoubts.askLay.visibility = View.GONE
                                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                                    mBinding.llSearchContainer.visibility = View.VISIBLE
                                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                                } else {
                                    searchAdapter?.showRetry(true, "Tap here to reload")
                                }
                            }
                            // This matches the error case, except that later pages show the
                            // no-internet message on the retry footer.
                            Status.NETWORK_ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                                    mBinding.inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                    mBinding.inDoubts.askLay.visibility = View.GONE
                                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                                    mBinding.llSearchContainer.visibility = View.VISIBLE
                                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                                } else {
                                    searchAdapter?.showRetry(
                                        true,
                                        getString(R.string.no_internet)
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
        }

    }

    /**
     * This is the practice equivalent of initStudyMaterialRecyclerView. It applies the same reset
     * and first-page fetch, then attaches a PracticeScrollListener.
     */
    private fun initPracticeRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchPractice(mQueryText, true)
        mBinding.rcSearch.addOnScrollListener(
            PracticeScrollListener(
                this,
                mQueryText,
                mBinding.rcSearch.layoutManager
            )
        )
    }
}
