package apps.sellaro.lms.search

import android.view.View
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
import apps.sellaro.lms.search.utils.SearchUtils
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.sellaro.common.utils.SecureSharedPreference
import com.sellaro.common.utils.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : BaseAppCompatActivity(), QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {
    lateinit var mLiveClassList: ArrayList<SearchLiveClassModelItem>
    private var isSearchSelected: Boolean = false
   private val mPageLimit = 0
    private var isLiveClassApiSuccess: Boolean = false
    private lateinit var doubtItemList: ArrayList<DoubtItem>
    private lateinit var mStudyMaterialList: ArrayList<SearchRecyclerViewItem>
    private lateinit var mVideoItemsList: ArrayList<SearchVideoItem>
    private lateinit var mFlashCardList: ArrayList<SearchFlashCardItem>
    private lateinit var mMemoryCardList: ArrayList<SearchMemoryCardItem>
    private lateinit var mPracticeList: ArrayList<SearchPracticeItem>
    private var mSearchEventsList: ArrayList<String> = arrayListOf()
    private var cmsGradeId: Int = 0
    private var cmsExamId: Int = 0
    private var userDto: UserDto? = null
    private var fromScreen: SearchFromDashboard? = null
    private var isSelfApiSuccess: Boolean = false
    private var mSearchResponse: SearchResponse? = null
    var isLoading: Boolean = false
    var isPaginationEnabled: Boolean = false


    // Builds the search payload, observes the search result and updates the lists,
    // tabs and empty-state views from it.
    private fun getSearchHome(mQueryText: String) {
        // No request is made and nothing is observed when userDto or its userId is null, so the
        // screen keeps whatever it showed before.
        userDto?.userId?.let { userId ->
            getMSearchViewModel().getSearchHome(
                HomeSearchPayload(
                    searchText = mQueryText,
                    gradeId = cmsGradeId,
                    cmsExamId = cmsExamId,
                    userId = userId.toLong(),
                ),
                mSearchEventsList,
                fromScreen,
                arrayListOf(),
                this,
                mPageLimit,
                fromScreen?.value ?: ""
            ).observe(this) {
                // Null emissions are ignored, so no state changes until a non-null resource
                // arrives.
                if (it != null) {
                    when (it.status) {
                        Status.LOADING -> {
                            getMBinding().mCircluarProgressBar.visibility = View.VISIBLE
                            // The field shows SearchUtils.loadHtml(mQueryText), not the raw query.
                            // Later calls read their search word back from this field, so they get
                            // this converted text.
                            getMBinding().inSearch.etSearch.setText(
                                SearchUtils.loadHtml(
                                    mQueryText
                                )
                            )
                            isSearchSelected = true
                            getMBinding().rcQuerySuggestions.visibility = View.GONE
                            getMBinding().llSearchContainer.visibility = View.GONE
                            getMBinding().inSearch.etSearch.clearFocus()
                        }

                        Status.SUCCESS -> {
                            // The previous list objects are emptied before being replaced.
                            // Anything still holding the old instances sees them empty rather than
                            // stale. All tabs are dropped too, so repeated searches never stack
                            // duplicate tabs.
                            mSearchResponse = it.data
                            isPaginationEnabled = false
                            isLoading = false
                            mLiveClassList.clear()
                            mVideoItemsList.clear()
                            mFlashCardList.clear()
                            mMemoryCardList.clear()
                            mStudyMaterialList.clear()
                            mPracticeList.clear()
                            doubtItemList.clear()
                            getMBinding().tlSearchItems.removeAllTabs()

                            // A null response or a null section becomes an empty list, so the
                            // checks below never meet null.
                            mLiveClassList = it.data?.liveclasses ?: arrayListOf()
                            mVideoItemsList = it.data?.listOfVideos ?: arrayListOf()
                            mFlashCardList = it.data?.listOfFlashcards ?: arrayListOf()
                            mMemoryCardList = it.data?.listOfMemoryCards ?: arrayListOf()
                            mStudyMaterialList = it.data?.listOfStudyMaterial ?: arrayListOf()
                            mPracticeList = it.data?.listOfPractices ?: arrayListOf()

                            // When all six sections are empty, the no-result views are shown and a
                            // NoResultFound event is sent. No tabs are added, and tabSelected is
                            // not called.
                            if (mLiveClassList.isEmpty() && mVideoItemsList.isEmpty() && mPracticeList.isEmpty() && mFlashCardList.isEmpty() && mMemoryCardList.isEmpty() && mStudyMaterialList.isEmpty()) {
                                getMBinding().llSearchContainer.visibility = View.VISIBLE
                                getMBinding().tvNoSearchFound.visibility = View.VISIBLE
                                // The event is sent only when login data exists. A phone number
                                // that does not parse as a Long is sent as null.
                                SecureSharedPreference.getLoginData()?.let { login ->
                                    SearchEvents.searchEvents(
                                        userId = login.userDto.userId,
                                        phNumber = login.phoneNumber.toLongOrNull(),
                                        from = "Android",
                                        tab = "Learn",
                                        gradeId = cmsGradeId,
                                        searchWord = getMBinding().inSearch.etSearch.text.toString(),
                                        searchResult = SearchAssetResult.NoResultFound.value,
                                        fromScreen = fromScreen?.value
                                    )
                                }
                            } else {
                                // A section counts only when it has results and is enabled. Live
                                // classes and videos need an exact entry in mSearchEventsList,
                                // while the card and practice sections match any entry containing
                                // the phrase. Study material depends on the home screen instead of
                                // the events list.
                                val mIsLiveClassSelected =
                                    (mSearchEventsList.contains("live classes") && mLiveClassList.isNotEmpty())
                                val mIsVideosSelected =
                                    (mSearchEventsList.contains("videos") && mVideoItemsList.isNotEmpty())
                                val mIsFlashCardsSelected =
                                    (mSearchEventsList.any { item -> item.contains("topic summaries") } && mFlashCardList.isNotEmpty())
                                val mIsMemoryCardsSelected =
                                    (mSearchEventsList.any { item -> item.contains("memory cards") } && mMemoryCardList.isNotEmpty())
                                val mIsStudyMaterialSelected =
                                    (fromScreen.isFromHomeScreen() && mStudyMaterialList.isNotEmpty())
                                val mIsPracticeTestsSelected =
                                    (mSearchEventsList.any { item -> item.contains("practice tests") } && mPracticeList.isNotEmpty())

                                // isLiveClassApiSuccess is recomputed on every response, while
                                // isSelfApiSuccess is only ever set to true here.
                                isLiveClassApiSuccess = mIsLiveClassSelected
                                if (mIsVideosSelected || mIsFlashCardsSelected
                                    || mIsMemoryCardsSelected || mIsStudyMaterialSelected || mIsPracticeTestsSelected
                                ) {
                                    isSelfApiSuccess = true
                                }
                                // Results exist, but none of them is in an enabled section, so the
                                // no-result views are shown. No event is sent on this path.
                                if (!mIsLiveClassSelected && !isSelfApiSuccess) {
                                    getMBinding().llSearchContainer.visibility = View.VISIBLE
                                    getMBinding().tvNoSearchFound.visibility = View.VISIBLE

                                } else {
                                    // Live classes are left out of this list, so selected counts
                                    // only the non-live sections.
                                    val list = listOf(
                                        mIsVideosSelected,
                                        mIsPracticeTestsSelected,
                                        mIsFlashCardsSelected,
                                        mIsMemoryCardsSelected,
                                        mIsStudyMaterialSelected
                                    )
                                    val selected = list.filter { it }
                                    // && binds tighter than ||, so this reads (live && self) ||
                                    // selected.size >= 2. For example, videos and practice tests
                                    // together give size 2 and one combined list. Live classes
                                    // alone go to their own recycler.
                                    if (mIsLiveClassSelected && isSelfApiSuccess || selected.size >= 2) {
                                        updateHomeRecyclerViewList()
                                    } else {
                                        // Only one section can reach these calls, except live
                                        // classes, which can never come together with another
                                        // section here.
                                        if (mIsLiveClassSelected) {
                                            initLiveClassRecyclerView(getMBinding().inSearch.etSearch.text.toString())
                                        }
                                        if (mIsVideosSelected) {
                                            initVideosRecyclerView(getMBinding().inSearch.etSearch.text.toString())
                                        }
                                        if (mIsPracticeTestsSelected) {
                                            initPracticeRecyclerView(getMBinding().inSearch.etSearch.text.toString())
                                        }
                                        if (mIsFlashCardsSelected) {
                                            initFlashcardsRecyclerView(getMBinding().inSearch.etSearch.text.toString())
                                        }
                                        if (mIsMemoryCardsSelected) {
                                            initMemoryCardsRecyclerView(getMBinding().inSearch.etSearch.text.toString())
                                        }
                                        if (mIsStudyMaterialSelected) {
                                            initStudyMaterialRecyclerView(getMBinding().inSearch.etSearch.text.toString())
                                        }
                                    }
                                    getMBinding().rcSearch.visibility = View.VISIBLE
                                    getMBinding().llResultContainer.visibility = View.VISIBLE
                                }
                                // Tabs are rebuilt only after the lists and flags are set, and
                                // tabSelected runs only after the tabs exist.
                                addTypesTabs(
                                    isSelfApiSuccess = isSelfApiSuccess,
                                    isLiveClassApiSuccess = isLiveClassApiSuccess
                                )
                                tabSelected()
                            }
                            // The progress bar is hidden on both the empty and the non-empty path.
                            getMBinding().mCircluarProgressBar.visibility = View.GONE
                        }

                        // Errors and network errors show the same no-result views as an empty
                        // response and log the same NoResultFound event.
                        Status.ERROR, Status.NETWORK_ERROR -> {
                            getMBinding().mCircluarProgressBar.visibility = View.GONE
                            getMBinding().llSearchContainer.visibility = View.VISIBLE
                            getMBinding().tvNoSearchFound.visibility = View.VISIBLE
                            SecureSharedPreference.getLoginData()?.let { login ->
                                SearchEvents.searchEvents(
                                    userId = login.userDto.userId,
                                    phNumber = login.phoneNumber.toLongOrNull(),
                                    from = "Android",
                                    tab = "Learn",
                                    gradeId = cmsGradeId,
                                    searchWord = getMBinding().inSearch.etSearch.text.toString(),
                                    searchResult = SearchAssetResult.NoResultFound.value,
                                    fromScreen = fromScreen?.value
                                )
                            }
                        }

                        else -> {

                        }
                    }

                }
            }
        }
    }
}
