/*
 * Wraps one liked video in an object that is itself a composable function value, so an instance
 * can be passed to any slot typed @Composable () -> Unit. Calling it lays out the video's pieces
 * in a column 160dp wide, matching the thumbnail width.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import coil.compose.rememberAsyncImagePainter

/**
 * A liked video's card body: its thumbnail over its name and views line.
 */
class LikeVideoContent(private val video: LikevideosResponse) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.width(160.dp)) {
            Image(
                painter = rememberAsyncImagePainter(video.videoThumbnail),
                contentDescription = null,
                modifier = Modifier
                    .width(160.dp)
                    .height(96.dp),
                contentScale = ContentScale.FillBounds
            )
            // The text area has a fixed 72dp height, so cards in the same row line up whatever the
            // length of the name.
            Column(modifier = Modifier.height(72.dp)) {
                // A null video name shows as empty text. The type is always "video".
                textAndViews(video.videoName ?: "", "video")
            }
        }
    }
}
