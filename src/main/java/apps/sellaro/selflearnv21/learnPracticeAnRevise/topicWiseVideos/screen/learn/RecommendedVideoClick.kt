/*
 * Click handler that starts a video from a recommended list. At click time it reads the current
 * subject and chapter from shared preferences and wraps them, with the topic and the list, in a
 * video data object. It then sends a GetBrainActivity "video" event directly, without launching a
 * coroutine of its own.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoChild
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.LearnTabEvents
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.VideoData

internal class RecommendedVideoClick(
    private val learnTabEvents: LearnTabEvents,
    private val context: Context,
    private val learnTopicChild: TopicVideoChild,
    private val videoIndex: Int,
    private val minVideoCompletePercentage: Int,
    private val listOfVideoObj: ArrayList<Video>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val subjectId = SLSharedPreference.slSubjectId
        val chapterId = SLSharedPreference.slChapterId
        val chapterName = SLSharedPreference.slChapterName
        // videoPosition is passed as the index into listOfVideoObj; for example, 2 points at the
        // third of five videos. A null topic id becomes "0".
        val currentVideoData = VideoData(
            from = "SL_RECOMMENDED_VIDEO",
            videoPosition = videoIndex,
            subjectId = subjectId,
            chapterId = chapterId,
            topicId = learnTopicChild.topicId?.toString() ?: "0",
            topicName = learnTopicChild.topicName,
            chapterName = chapterName,
            percentage = minVideoCompletePercentage,
            listOfVideoObj = listOfVideoObj
        )
        learnTabEvents.onEvent(
            ChapterWiseTopicEvents.GetBrainActivity(
                activityType = "video",
                context = context,
                videoData = currentVideoData,
                navController = navController
            )
        )
    }
}
