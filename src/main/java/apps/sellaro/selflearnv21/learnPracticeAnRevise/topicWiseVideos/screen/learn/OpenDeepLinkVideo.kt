/*
 * Opens the video named by a stored deep link. When a deep link URI is saved, it looks up the
 * linked video id across every child of the topic data and fills that video's progress fields from
 * the progress data. It then dispatches a GetBrainActivity "video" event whose playlist holds only
 * that video. The stored URI is cleared whether or not the video is found, so a later call does
 * nothing. This clearing happens only when the given child has a non-null video list; otherwise
 * the URI stays stored.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoChild
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicsProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.LearnTabEvents
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.extractIdFromMultipleIdsInDeepLink
import apps.sellaro.selflearnv21.video.model.VideoData

internal fun openDeepLinkVideo(
    learnTopicChild: TopicVideoChild,
    context: Context,
    topicWiseVideo: TopicVideoData?,
    topicWiseVideoProgressValue: TopicsProgress?,
    learnTabEvents: LearnTabEvents,
    minVideoCompletePercentage: Int,
    navController: NavController
) {
    val deepLinkUri = SLSharedPreference.slDeepLinkUri

    // A null or empty URI means no deep link is pending, and the function then does nothing.
    if (!deepLinkUri.isNullOrEmpty()) {
        val uri = Uri.parse(deepLinkUri)

        learnTopicChild.let { topic ->
            topic.topicVideos?.let { topicVideos ->

                // 1. Extract videoId and storyId from deep link
                val videoId = extractIdFromMultipleIdsInDeepLink("videoId", context)
                Log.d("videoIdvideoIdvideoId", videoId.toString())
                val storyId = extractIdFromMultipleIdsInDeepLink("storyId", context)

                val videoList = ArrayList<Video>()
                // The search spans all children of topicWiseVideo, not just learnTopicChild. The
                // linked video may therefore belong to another child, while the topic id and name
                // sent below still come from learnTopicChild.
                topicWiseVideo?.topicVideoChild?.forEach { data ->
                    data.topicVideos.forEach { video ->
                        videoList.add(video)
                    }
                }
                // If the same id appears in more than one child, the first match in list order
                // wins.
                val videoFromDeeplink = videoList.find {
                    it.videoId == videoId.toInt()

                }
                Log.d("videoFromDeeplink", videoFromDeeplink.toString())
                videoFromDeeplink?.let { targetVideo ->

                    val videoList = arrayListOf<Video>()

                    val videoProgress = topicWiseVideoProgressValue?.videos ?: arrayListOf()

                    val progressData = videoProgress.find { it.videoId == targetVideo.videoId }
                    // targetVideo is the same object held in topicWiseVideo's child lists, so
                    // these writes are visible there too. With no progress entry, it gets 0
                    // watched seconds and every flag false.
                    targetVideo.watchedContentInSecs = progressData?.watchedContentInSecs ?: 0
                    targetVideo.isCompleted = progressData?.isCompleted == true
                    targetVideo.isBookmarked = progressData?.isBookmarked == true
                    targetVideo.isLiked = progressData?.isLiked == true
                    targetVideo.isDisLiked = progressData?.isDisLiked == true

                    if (storyId == "0") {
                        SLSharedPreference.slDeepLinkUri = null
                    }
                    // 3. Reset the shared preference to avoid reopening
                    SLSharedPreference.slDeepLinkUri = null

                    // 4. Add single video to list
                    videoList.add(targetVideo)

                    // 5. Collect current subject/chapter/topic info
                    val subjectId = SLSharedPreference.slSubjectId
                    val chapterId = SLSharedPreference.slChapterId
                    val chapterName = SLSharedPreference.slChapterName

                    // 6. Build the video data object
                    val currentVideoData = VideoData(
                        from = "SL_RECOMMENDED_VIDEO",
                        videoPosition = 0,
                        subjectId = subjectId,
                        chapterId = chapterId,
                        topicId = topic.topicId?.toString() ?: "0",
                        topicName = topic.topicName,
                        chapterName = chapterName,
                        percentage = minVideoCompletePercentage,
                        listOfVideoObj = videoList
                    )
                    learnTabEvents.onEvent(
                        ChapterWiseTopicEvents.GetBrainActivity(
                            activityType = "video",
                            context = context,
                            videoData = currentVideoData,
                            navController = navController
                        )
                    )

                } ?: run {
                    // If no matching video is found, clear the deep link URI
                    SLSharedPreference.slDeepLinkUri = null
                }
            }
        }
    }
}
