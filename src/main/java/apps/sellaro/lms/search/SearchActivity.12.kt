package apps.sellaro.lms.search

import android.content.Intent
import android.util.Log
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.model.DoubtItem
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchLiveClassModelItem
import apps.sellaro.lms.search.model.SearchVideoItem
import apps.sellaro.lms.search.utils.SearchUtils
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.VideoData
import com.sellaro.common.utils.SecureSharedPreference
import com.sellaro.doubt.ui.dashboard.QBanswerViewer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : BaseActivity(),
    QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener,
    SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {

    private var fromScreen: SearchFromDashboard? = null

    private var cmsGradeId: Int = 0

    var dialogOpen: Int? = null

    private fun flashcardNavigation(searchFlashCardItem: SearchFlashCardItem?) {
        // Missing toc fields fall back to 0 for ids and "" for names, so each key gets a non-null
        // value.
        SLSharedPreference.setKeyValuePair(
            "subject_id" to (searchFlashCardItem?.toc?.subjectId ?: 0).toString(),
            "chapter_id" to (searchFlashCardItem?.toc?.chapterId ?: 0).toString(),
            "chapter_name" to (searchFlashCardItem?.toc?.chapterName ?: ""),
            "topic_id" to (searchFlashCardItem?.toc?.topicId ?: 0).toString(),
            "topic_name" to (searchFlashCardItem?.toc?.topicName ?: ""),
            "flashcard_id" to (searchFlashCardItem?.flashcardId ?: 0).toString(),
            "flashcard_name" to (searchFlashCardItem?.flashCardTitle ?: ""),
            "FROM" to "search"
        )
        // Set after the key-value pairs so both are in place before the target screen opens.
        SLSharedPreference.setSlNavigation("SearchFlashcard")
        val intent = Intent(Intent.ACTION_VIEW)
        // This must be the fully qualified name of a declared activity, or startActivity throws
        // ActivityNotFoundException.
        val className = "apps.sellaro.selflearnv21.MainActivity"
        intent.setClassName(this, className)
        startActivity(intent)
    }

    override fun onVideoSelectedItem(searchVideoItem: SearchVideoItem) {
        // The keyboard is hidden before navigating away.
        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
        // The analytics event is sent only when login data exists. Navigation below runs either
        // way.
        SecureSharedPreference.getLoginData()?.let { loginData ->
            SearchEvents.searchEvents(
                studentId = loginData.userDto.userId,
                mobileNumber = loginData.phoneNumber.toLongOrNull(),
                deviceSource = "Android",
                screenSource = "Learn",
                gradeId = cmsGradeId,
                searchTerm = mBinding.inSearch.etSearch.text.toString(),
                objectClicked = searchVideoItem.title,
                subjectName = searchVideoItem.toc?.subjectName,
                chapterName = searchVideoItem.toc?.chapterName,
                topicName = searchVideoItem.toc?.topicName,
                solutionSource = SearchAssetResult.PelrorexVideos.value,
                isLiveClassName = false,
                isFlashCardName = false,
                isViewAll = false,
                viewAllType = fromScreen?.value,
            )
        }
        videoNavigation(searchVideoItem)
    }

    private fun videoNavigation(videoItem: SearchVideoItem) {
        // A missing videoId becomes 0.
        val video = Video(
            id = videoItem.videoId ?: 0,
            title = videoItem.title,
            duration = videoItem.duration,
            thumbnail = videoItem.thumbnailUrl,
            videoUrl = videoItem.videoUrl,
            source = videoItem.source
        )
        // The list holds just this one video, so position 0 in VideoData points at it.
        val videoList = ArrayList<Video>()
        videoList.add(video)
        val videoData = VideoData(
            position = 0,
            subjectId = (videoItem.toc?.subjectId ?: 0).toString(),
            chapterId = (videoItem.toc?.chapterId ?: 0).toString(),
            topicId = "0",
            topicName = "",
            chapterName = videoItem.toc?.chapterName ?: "",
            progress = 80,
            videos = videoList,
            tagType = "777"
        )
        navigate(videoData, this)
    }

    override fun onDoubtSelected(doubtItem: DoubtItem) {
        val intent = Intent(this, QBanswerViewer::class.java)
        intent.putExtra("QUESTIONID", "queryResultModel.question_id")
        intent.putExtra("SUBJECTNAME", doubtItem.subjectName)
        intent.putExtra("MATCHPERCENTAGE", "100")
        intent.putExtra("DOUBT_TYPE", "DOUBT")
        intent.putExtra("ISFROMIMAGE", false)
        intent.putExtra("DOUBT_ID", doubtItem.doubtId)
        intent.putExtra("QUESTION_TEXT", doubtItem.doubtText)
        // Reads solutions[0], so doubtItem must carry at least one solution. An empty list throws
        // IndexOutOfBoundsException here, before the activity starts.
        intent.putExtra("SOLUTION_TEXT", doubtItem.solutions[0].solutionText)
        startActivity(intent)
        Log.d("SearchActivity","onDoubtSelected: ${doubtItem.doubtText}----${doubtItem.solutions[0].solutionText}" +
                "---${doubtItem.solutions[0].content}")
    }

    override fun onLiveClassSelectedItem(classes: SearchLiveClassModelItem) {
    }

    override fun viewAll(assetName: String) {
        // Walks tabs 0 to tabCount-1 and selects the first whose label matches assetName, ignoring
        // case. With no tabs the range is empty and nothing is selected.
        for (i in 0..mBinding.tlSearchItems.tabCount.minus(1)) {
            val tabItem = mBinding.tlSearchItems.getTabAt(i)
            val tabName = tabItem?.text?.toString()?.lowercase()
            if (tabName == assetName.lowercase()) {
                tabItem?.select()
                break
            }

        }

    }
}
