/*
 * Shows at most the first five videos of a playlist as rounded, elevated cards inside one
 * lazy-list item. Each card displays VideoCardContent and gets its own ScrollableVideoClick. Every
 * click handler receives the whole videoList, not just the five cards shown, so the player gets
 * all the videos while the index still marks the tapped one.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.onClick

internal class ScrollableVideoItems(
    private val videoList: ArrayList<Video>,
    private val context: Context,
    private val homeUiState: HomeState,
    private val playListId: Int?
) {

    /**
     * The row's cards; the LazyItemScope receiver only fits the item signature.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(item: LazyItemScope) {
            // take(5) keeps the list order, so videoIndex 0 to 4 is also the video's position in
            // videoList. A list of three videos gives three cards, and an empty list gives none.
            videoList.take(5).forEachIndexed { videoIndex, video ->
                Card(
                    modifier = Modifier
                        .padding(8.dp)
                        .onClick(
                            onClick = ScrollableVideoClick(
                                context = context,
                                video = video,
                                homeUiState = homeUiState,
                                index = videoIndex,
                                playListId = playListId,
                                videoList = videoList
                            )
                        ),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 4.dp,
                    content = { VideoCardContent(video) }
                )
            }
    }
}
