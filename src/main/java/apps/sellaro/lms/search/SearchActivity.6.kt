package apps.sellaro.lms.search

import androidx.recyclerview.widget.DefaultItemAnimator
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : BaseActivity(), QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {

      private var cmsExamId: Int = 0
      private var cmsGradeId: Int = 0
      private var fromScreen: SearchFromDashboard? = null
      internal var isLastPage = false
      internal var isLoading = false
      internal var isPaginationEnabled = false
      private var mSearchResponse: SearchResponse? = null
      internal var searchAdapter: SearchRecyclerViewAdapter? = null
      private var userDto: UserDto? = null
      private val mSearchEventsList = ArrayList<String>()


    // Builds the home results: a title per non-empty section followed by its first four items
    private fun updateHomeRecyclerViewList() {
        // Home results are a fixed summary, so paging is switched off and any pending load flag is
        // cleared.
        isPaginationEnabled = false
        isLoading = false

        val isContainsLiveClass =
            mSearchEventsList.contains("live classes") && (mSearchResponse?.liveclasses?.isNotEmpty()
                ?: false)
        val isContainsVideos =
            mSearchEventsList.contains("videos") && (mSearchResponse?.listOfVideos?.isNotEmpty()
                ?: false)
        val isContainsPractices =
            mSearchEventsList.contains("practice tests") && (mSearchResponse?.listOfPractices?.isNotEmpty()
                ?: false)
        val isContainsTopicSummaries =
            mSearchEventsList.contains("topic summaries") && (mSearchResponse?.listOfFlashcards?.isNotEmpty()
                ?: false)
        val isContainsMemoryCards =
            mSearchEventsList.contains("memory cards") && (mSearchResponse?.listOfMemoryCards?.isNotEmpty()
                ?: false)
        // Unlike the other sections, this one depends on the opening screen instead of the
        // selected search events.
        val isContainsNCERTSolutions =
            fromScreen.isFromHomeScreen() && (mSearchResponse?.listOfStudyMaterial?.isNotEmpty()
                ?: false)

        val list = arrayListOf<SearchRecyclerViewItem>()
        if (isContainsLiveClass) {
            list.add(
                SearchRecyclerViewItem.Title(
                    1,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    isContainsLiveClass,
                    (mSearchResponse?.liveclasses?.size ?: 0) >= 5,
                    "Classes",
                    mSearchResponse?.liveclasses?.size ?: 0
                )
            )
            // take(4) caps each section at four rows; a null list adds nothing.
            list.addAll(mSearchResponse?.liveclasses?.take(4) ?: arrayListOf())
        }
        if (isContainsVideos) {
            list.add(
                SearchRecyclerViewItem.Title(
                    2,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    !isContainsLiveClass,
                    (mSearchResponse?.listOfVideos?.size ?: 0) >= 5,
                    "Videos",
                    mSearchResponse?.listOfVideos?.size ?: 0
                )
            )
            list.addAll(mSearchResponse?.listOfVideos?.take(4) ?: arrayListOf())
        }

        if (isContainsPractices) {
            list.add(
                SearchRecyclerViewItem.Title(
                    5,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    !isContainsLiveClass && !isContainsVideos,
                    (mSearchResponse?.listOfPractices?.size ?: 0) >= 5,
                    "Practice",
                    mSearchResponse?.listOfPractices?.size ?: 0
                )
            )
            list.addAll(mSearchResponse?.listOfPractices?.take(4) ?: arrayListOf())
        }
        // When opened from the home screen with study material present, this section replaces
        // topic summaries and memory cards, and it does not depend on mSearchEventsList.
        if (isContainsNCERTSolutions) {
            list.add(
                SearchRecyclerViewItem.Title(
                    6,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    !isContainsLiveClass && !isContainsVideos && !isContainsPractices,
                    (mSearchResponse?.listOfStudyMaterial?.size ?: 0) >= 5,
                    "Study Material",
                    mSearchResponse?.listOfStudyMaterial?.size ?: 0
                )
            )
            list.addAll(mSearchResponse?.listOfStudyMaterial?.take(4) ?: arrayListOf())
        } else {
            if (isContainsTopicSummaries) {
                list.add(
                    SearchRecyclerViewItem.Title(
                        3,
                        mSearchResponse?.totalResultsMatchCount
                            ?: 0,
                        !isContainsLiveClass && !isContainsVideos && !isContainsPractices,
                        (mSearchResponse?.listOfFlashcards?.size ?: 0) >= 5,
                        "Topic Summaries",
                        mSearchResponse?.listOfFlashcards?.size ?: 0
                    )
                )
                list.addAll(mSearchResponse?.listOfFlashcards?.take(4) ?: arrayListOf())
            }
            if (isContainsMemoryCards) {
                list.add(
                    SearchRecyclerViewItem.Title(
                        4,
                        mSearchResponse?.totalResultsMatchCount
                            ?: 0,
                        !isContainsLiveClass && !isContainsVideos && !isContainsPractices && !isContainsTopicSummaries,
                        (mSearchResponse?.listOfMemoryCards?.size ?: 0) >= 5,
                        "Memory Cards",
                        mSearchResponse?.listOfMemoryCards?.size ?: 0
                    )
                )
                list.addAll(mSearchResponse?.listOfMemoryCards?.take(4) ?: arrayListOf())
            }
        }
        // Clearing first makes the new list replace earlier results instead of adding to them.
        searchAdapter?.clear()
        searchAdapter?.updateItems(list)
    }

    private fun initLiveClassRecyclerView(mQueryText: String) {

        //PAGE Settings
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        //Set recyclerView properties
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()

        // The first page is requested before the scroll listener is attached.
        getLiveClassSearch(mQueryText, true)

        // Adding OnScrollListener to RecyclerView to create pagination
        mBinding.rcSearch.addOnScrollListener(
            LiveClassScrollListener(
                this, mQueryText, mBinding.rcSearch.layoutManager
            )
        )
    }

    internal fun getLiveClassSearch(mQueryText: String, isCallingFromFirstPage: Boolean) {
        if (isCallingFromFirstPage)
            isPaginationEnabled = true

        // Without a user id no request is made, and the paging flags keep their current values.
        val userId = userDto?.userId ?: return
        mSearchViewModel.getLiveClassSearch(
            currentPage,
            mPageLimit,
            HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, userId),
            arrayListOf(),
            this,
            fromScreen?.value ?: ""
        ).observe(
            this, LiveClassSearchCallback(isCallingFromFirstPage, this, mQueryText)
        )
    }

    private fun initVideosRecyclerView(mQueryText: String) {

        //PAGE Settings
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        //Set recyclerView properties
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()

        getVideosSearch(mQueryText, true)

        // Adding OnScrollListener to RecyclerView to create pagination
        mBinding.rcSearch.addOnScrollListener(
            VideosScrollListener(
                this, mQueryText,
                mBinding.rcSearch.layoutManager
            )
        )
    }

}
