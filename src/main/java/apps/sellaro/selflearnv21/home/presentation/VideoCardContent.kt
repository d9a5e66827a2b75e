/*
 * Renders one Video into a fixed 200 dp column. The duration string is turned into seconds by
 * extractSec and formatted back with the hh:mm:ss pattern by Util.convertSecToTimeFormat.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.extractSec
import coil.compose.rememberAsyncImagePainter

/**
 * The inside of a video card: the thumbnail (the bundled default when the video has none),
 * the title and the duration.
 */
@Composable
fun VideoCardContent(video: Video) {
    // The column and the image share the 200 dp width, so the title and duration wrap to the
    // image's width.
    Column(modifier = Modifier.width(200.dp)) {
        // Coil loads the image asynchronously; the 16:9 ratio gives a 200 by 112.5 dp box, and
        // Crop fills it, cutting off whatever overflows.
        Image(
            painter = rememberAsyncImagePainter(video.thumbnail ?: R.drawable.ic_default_thumbnail),
            contentDescription = video.videoName,
            modifier = Modifier
                .width(200.dp)
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop
        )
        // A missing name shows as an empty line; long names stop after two lines with an ellipsis.
        Text(
            text = video.videoName.orEmpty(),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp),
            fontFamily = appFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = Util.convertSecToTimeFormat(extractSec(video.duration), "hh:mm:ss"),
            modifier = Modifier.padding(8.dp),
            fontFamily = appFontFamily,
            fontSize = 12.sp,
            color = Color(0xFF6E7191)
        )
    }
}
