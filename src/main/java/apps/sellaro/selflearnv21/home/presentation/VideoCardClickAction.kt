/*
 * Handles a tap on a video card: puts the whole list in a shared holder, opens the player activity
 * at the tapped position, then sends a tracking event.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import android.content.Intent
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.VideoPlayerActivity

class VideoCardClickAction(
    val listOfVideos: ArrayList<Video>,
    val context: Context,
    val index: Int,
    val video: Video,
    val slHomeUiState: HomeState
) : Function0<Unit> {
    override fun invoke() {
        // The list goes through DataHolder rather than the Intent, so only its index travels as an
        // extra.
        DataHolder.passingDataForPlayer.let {
            it.videoList = listOfVideos
        }

        // With no subjects, both subject extras are "0"; otherwise both come from the first
        // subject, so subjects [Math, Physics] send Math and its id. The playlist id is read from
        // SLSharedPreference at tap time.
        context.startActivity(
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("VIDEO_POSITION", index)
                .putExtra("VIDEO_PLAY_LIST_ID", SLSharedPreference.slPlaylistId)
                .putExtra("subject_name", if(video.subjects.isEmpty()) "0" else video.subjects[0].subject.toString())
                .putExtra("SUBJECT_ID", if(video.subjects.isNotEmpty()) video.subjects[0].subjectId.toString() else "0")
        )

        // For Tracking
        slHomeUiState.triggerEvent(
            eventName = "sl_asset",
            assetType = "HomePlaylist",
            assetName = video.videoName,
            assetId = video.videoId.toString()
        )

    }

}
