/*
 * Click handler that turns one liked video into a single-entry playlist and opens it. It copies
 * the response fields into a Video, wraps that in a VideoData tagged "SL_RECOMMENDED_VIDEO", and
 * hands it to navigateLikedVideo together with the video's type and id.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.content.Context
import android.util.Log
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.video.model.VideoData

class LikeVideoNavigation(private val video: LikevideosResponse, private val context: Context) : () -> Unit {
    override fun invoke() {
        val listOfVideos = ArrayList<Video>()
        val from = if (video.videoURL?.contains("youtube.com") == true) "Youtube" else ""
        // Missing values get defaults: the id and watched seconds become 0, liked becomes true and
        // bookmarked becomes false.
        listOfVideos.add(
            Video(
                videoId = video.videoId ?: 0,
                videoName = video.videoName,
                videoURL = video.videoURL,
                duration = video.duration,
                isLiked = video.liked ?: true,
                isBookmarked = video.bookmark ?:false,
                watchedContentInSecs = video.watchContentInSec ?: 0
            )
        )
        val data = VideoData()
        data.from = "SL_RECOMMENDED_VIDEO"
        // If any of these source fields is null, toString yields the text "null" rather than an
        // empty string.
        data.subjectId = video.subjectId.toString()
        data.chapterId = video.chapterId.toString()
        data.topicId = video.topicId.toString()
        data.topicName = video.topicName.toString()
        data.playlistTypeId = video.playListTypeId.toString()
        data.chapterName = video.chapterName.toString()
        data.questionId = video.questionId.toString()
        data.listOfVideoObj = listOfVideos
        Log.d("video.type",video.type.toString())
        // A missing type is passed as "" and a missing id as 0.
        navigateLikedVideo(
            video.type ?: "",
            video.videoId ?: 0,data,context
        )
    }
}
