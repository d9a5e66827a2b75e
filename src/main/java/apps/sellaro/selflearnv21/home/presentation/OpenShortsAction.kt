/*
 * Builds a click handler that opens ShortsActivity at a given position in a video list, then
 * triggers an "sl_asset" event for the chosen video.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import android.content.Intent
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.shorts.ShortsActivity

fun openShortsAction(
    context: Context,
    index: Int,
    reelList: ArrayList<Video>,
    homeUiState: HomeState,
): () -> Unit {
    // Nothing runs until the returned lambda is invoked. Because reelList is captured by
    // reference, the list's contents are read at click time.
    return {
        context.startActivity(
            Intent(context, ShortsActivity::class.java)
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("VIDEO_POSITION", index)
                .putParcelableArrayListExtra("VIDEO_LIST", reelList),
        )
        // With an empty list, the event is sent with a null id and name. Otherwise index 2, for
        // example, reports the third video.
        val videoId = if (reelList.isNotEmpty()) reelList[index].videoId.toString() else null
        val videoName = if (reelList.isNotEmpty()) reelList[index].videoName else null
        homeUiState.triggerEvent(
            eventName = "sl_asset",
            assetId = videoId,
            assetName = videoName,
            assetType = "HomePlaylist",
        )
    }
}
