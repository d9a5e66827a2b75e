package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.VideoData

/**
 * Click handler for one revise video. It fills a VideoData and raises GetBrainActivity tagged
 * "revise_video", passing navController along.
 */
class ReviseVideoClick(
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val index: Int,
    private val video: Video,
    private val videoList: ArrayList<Video>,
    private val context: Context,
    private val navController: NavController
) {
    operator fun invoke() {
        // The exam and grade ids are read when the click happens, not when this handler is
        // created.
        val cmsExamId =
            learnAndPractiseViewModel.cmsExamId
        val cmsGradeId =
            learnAndPractiseViewModel.cmsGradeId
        val d = VideoData()
        d.from = "SL_RECOMMENDED_VIDEO"
        d.videoPosition = index
        // Subject and chapter come from SLSharedPreference, while the topic and progress come from
        // the tapped video.
        d.subjectId = SLSharedPreference.slSubjectId
        d.chapterId = SLSharedPreference.slChapterId
        d.chapterName = SLSharedPreference.slChapterName
        d.percentage = video.progressInPercentage
        d.playlistTypeId = "666"
        // The whole videoList is attached, and videoPosition holds this handler's index.
        d.listOfVideoObj = videoList
        d.topicId = video.topicId
        d.topicName = video.topicName
        learnAndPractiseViewModel.onEvent(
            ChapterWiseTopicEvents.GetBrainActivity(
                cmsExamId,
                cmsGradeId,
                "revise_video",
                context,
                d,
                navController
            )
        )
    }
}
