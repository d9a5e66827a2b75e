/*
 * When a card is tapped, this fills the shared DataHolder.passingDataForPlayer with a source tag,
 * the tapped position, a subject id, the playlist id and the full video list. It then starts
 * VideoPlayerActivity with an Intent that carries no extras, and reports an sl_asset event through
 * HomeState.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import android.content.Intent
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.video.VideoPlayerActivity

internal class ScrollableVideoClick(
    private val context: Context,
    private val video: Video,
    private val homeUiState: HomeState,
    private val index: Int,
    private val playListId: Int?,
    private val videoList: ArrayList<Video>
) : () -> Unit {

    /**
     * Invoke the function for this lambda type.
     */
    override fun invoke() {
        DataHolder.passingDataForPlayer.from = "SL_RECOMMENDED_VIDEO"
        DataHolder.passingDataForPlayer.videoPosition = index
        // An empty subjects list falls back to "0"; otherwise only the first subject is used, so
        // subjects with ids 12 and 7 give "12".
        DataHolder.passingDataForPlayer.subjectId = if (video.subjects
                .isEmpty()
        ) {
            "0"
        } else {
            video.subjects[0].subjectId.toString()
        }
        // A null playListId is stored as the text "null", because Kotlin's toString on a nullable
        // value returns that string.
        DataHolder.passingDataForPlayer.playListTypeId = playListId.toString()
        DataHolder.passingDataForPlayer.videoList = videoList
        context.startActivity(
            Intent(
                context,
                VideoPlayerActivity::class.java
            )
        )
        homeUiState.triggerEvent(
            eventName = "sl_asset",
            assetId = video.videoId.toString(),
            assetName = video.videoName,
            assetType = "HomePlaylist"
        )
    }
}
