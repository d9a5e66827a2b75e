/*
 * When invoked, opens VideoPlayerActivity for the video at index within videoList. The list is
 * sent as a parcelable ArrayList extra, so Video must be Parcelable.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import android.content.Intent

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.video.VideoPlayerActivity

class StartVideoPlayerAction(private val context: Context, private val index: Int, private val videoList: ArrayList<Video>) : () -> Unit{
    override fun invoke() {
        // The source tag and the playlist id 0 are fixed, and only the position and the list
        // change from card to card.
        context.startActivity(
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("VIDEO_POSITION", index)
                .putExtra("VIDEO_PLAY_LIST_ID", 0)
                .putParcelableArrayListExtra("VIDEO_LIST", videoList)
        )
    }
}
