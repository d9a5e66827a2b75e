/*
 * Draws one grid cell as a rounded card showing a video, and wires a click that opens the player
 * at that position in the full list.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.onClick

internal class PlaylistGridItemContent(
    val items: List<Any?>,
    val listOfVideos: ArrayList<Video>, val context: Context, val slHomeUiState: HomeState
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        index: Int
    ) {
        // Throws ClassCastException if the entry at index is not a Video; PlaylistGridContent
        // passes the same list as both items and listOfVideos.
        val item = items[index] as Video
        val shape = RoundedCornerShape(8.dp)
        Card(
            modifier = Modifier
                .padding(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .onClick(
                    onClick = VideoCardClickAction(
                        listOfVideos,
                        context,
                        index,
                        item,
                        slHomeUiState
                    )
                ),
            shape = shape
        ) {
            VideoCardContent(item)
        }

    }
}
