/*
 * Opens a revise video. It packs the tapped video, its index, the whole list, and the subject and
 * chapter stored in SLSharedPreference into a VideoData. It then sends that VideoData, with the
 * view model's exam and grade ids, as a GetBrainActivity event tagged revise_video.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.VideoData

class ReviseVideoClick(
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val index: Int,
    private val video: Video,
    private val videoList: ArrayList<Video>,
    private val context: Context,
    private val navController: NavController
) {
    operator fun invoke() {
        // Exam and grade ids are read from the view model at click time, not when the handler was
        // built.
        val cmsExamId =
            learnAndPractiseViewModel.cmsExamId
        val cmsGradeId =
            learnAndPractiseViewModel.cmsGradeId
        val videoData = VideoData()
        videoData.from = "SL_RECOMMENDED_VIDEO"
        videoData.videoPosition = index
        // Subject and chapter come from shared preferences rather than from the video, so they are
        // whatever values are stored there when the tap happens.
        videoData.subjectId = SLSharedPreference.slSubjectId
        videoData.chapterId = SLSharedPreference.slChapterId
        videoData.chapterName = SLSharedPreference.slChapterName
        videoData.percentage = video.progressInPercentage
        videoData.playlistTypeId = "666"
        videoData.listOfVideoObj = videoList
        // Topic id and name, unlike the chapter fields, are taken from the tapped video itself.
        videoData.topicId = video.topicId
        videoData.topicName = video.topicName
        // The event carries context and navController along with the assembled data, so its
        // handler gets everything needed to act on the click.
        learnAndPractiseViewModel.onEvent(
            ChapterWiseTopicEvents.GetBrainActivity(
                cmsExamId,
                cmsGradeId,
                "revise_video",
                context,
                videoData,
                navController
            )
        )
    }
}
