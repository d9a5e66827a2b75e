/*
 * Draws a titled horizontal row of video cards for the home screen, and the single card that both
 * this row and the full playlist list use. RecommendedForYou lays out a header with the title on
 * the left and "VIEW ALL" on the right. It then hands the videos, title, view model and context to
 * RecommendedForYouItems. VideoCard draws one thumbnail and title at whatever width its caller
 * picks, such as a width derived from widthOftheVideoCard.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.compose.rememberAsyncImagePainter
import com.pelrorex.ui.video.model.Video

/** Screen width in dp; a video card takes a share of it. */
internal val widthOftheVideoCard: Float
    @Composable get() = LocalConfiguration.current.screenWidthDp.toFloat()

/**
 * A row of up to three videos under a section title, with "VIEW ALL" handing on to
 * onViewAllClick (ViewAllClickAction). Each card opens the player (RecommendedForYouItems).
 */
@Composable
internal fun RecommendedForYou(
    title: String,
    recommendedVideoList: List<Video>,
    onViewAllClick: () -> Unit,
    viewmodel: PelroRexHomeViewmodel
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        // SpaceBetween pushes the title to the start and "VIEW ALL" to the end of the padded row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Text(
                text = "VIEW ALL",
                modifier = Modifier.clickable(onClick = ViewAllClickAction(onViewAllClick)),
                color = Color(0xFF1292EE),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
        // The LazyRow holds a single item containing a plain Row of all cards. It scrolls
        // sideways, but every card is composed at once rather than as it comes into view.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
            item {
                Row {
                    // A fresh ArrayList copy of the videos is made on each recomposition and
                    // passed on with the section title.
                    RecommendedForYouItems(ArrayList(recommendedVideoList), title, viewmodel, context)
                }
            }
        }
    }
}

/**
 * A video's thumbnail and title; tapping it runs onClick.
 */
@Composable
internal fun VideoCard(
    modifier: Modifier,
    widthOftheVideoCard: Dp,
    item: Video,
    onClick: () -> Unit,
    title: String
) {
    // Here widthOftheVideoCard is the Dp parameter, which shadows the screen-width property. The
    // clickable covers both thumbnail and title.
    Column(
        modifier = modifier
            .width(widthOftheVideoCard)
            .clickable(onClick = onClick)
    ) {
        // The default thumbnail shows while loading and on error. Cropping into a 16:9 box gives a
        // 328 dp wide card a 184.5 dp tall image.
        Image(
            painter = rememberAsyncImagePainter(
                model = item.thumbnail,
                placeholder = painterResource(id = R.drawable.ic_default_thumbnail),
                error = painterResource(id = R.drawable.ic_default_thumbnail)
            ),
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // A null title shows as empty text; long titles stop at two lines with an ellipsis.
        Text(
            text = item.title ?: "",
            modifier = Modifier.padding(top = 8.dp),
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
