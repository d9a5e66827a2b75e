/*
 * Draws one video as a rounded card in a lazy list, and a tap opens the player through
 * StartVideoPlayerAction with this card's index and the whole list. Item extends LazyItemScope, so
 * it can only be called inside a lazy list's item block.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.VideoCardContent
import apps.sellaro.selflearnv21.utils.onClick

class ScrollableVideosListItem(
    private val context: Context,
    private val index: Int,
    private val videoList: ArrayList<Video>,
    private val video: Video
) {

    @Composable
    fun LazyItemScope.Item() {
        val shape = RoundedCornerShape(8.dp)
        // Padding comes before clip, so the rounded clip and the click area sit inside the 8dp
        // margin.
        Card(
            modifier = Modifier
                .padding(8.dp)
                .clip(
                    RoundedCornerShape(8.dp)
                )
                .onClick(onClick = StartVideoPlayerAction(context, index, videoList)),
            shape = shape
        ) {
            // VideoCardContent draws the card's body from this one video only.
            VideoCardContent(video)
        }
    }

}
