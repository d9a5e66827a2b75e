package apps.sellaro.lms.search

import android.content.Context
import android.content.Intent
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData
import java.io.Serializable

const val TAG = "SearchActivity"

/**
 * Opens the video player as a recommended-video launch. The Serializable? casts select the
 * Serializable putExtra overload, which also accepts a null value.
 */
fun navigate(videoData: VideoData, context: Context) {

    context.startActivity(
        Intent(context, VideoPlayerActivity::class.java)
            .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
            .putExtra("VIDEO_POSITION", videoData.videoPosition as Serializable?)
            .putExtra("SUBJECT_ID", videoData.subjectId)
            .putExtra("CHAPTER_ID", videoData.chapterId)
            .putExtra("TOPIC_ID", videoData.topicId)
            .putExtra("TOPIC_NAME", videoData.topicName)
            .putExtra("CHAPTER_NAME", videoData.chapterName)
            .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", videoData.percentage as Serializable?)
            .putParcelableArrayListExtra("VIDEO_LIST", videoData.listOfVideoObj)
            .putExtra("VIDEO_PLAY_LIST_ID", 777)
    )
}
