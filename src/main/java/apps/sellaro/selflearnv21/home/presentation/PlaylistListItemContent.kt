/*
 * Draws one list row by passing the full video list, the row index and that row's video to
 * VideoPlaylistCard.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.selflearnv21.home.model.Video

internal class PlaylistListItemContent(
    val items: List<Any?>,
    val listOfVideos: ArrayList<Video>
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException if the entry at index is not a Video.
        val item = items[index] as Video

        VideoPlaylistCard(listOfVideos, index, item)
    }

}
