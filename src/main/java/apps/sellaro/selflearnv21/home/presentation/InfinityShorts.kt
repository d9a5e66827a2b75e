/*
 * Draws a horizontal row of shorts under a title. It shows at most five portrait thumbnail cards
 * and ends with a divider whose look depends on the row's position in the home page order. When
 * the list has more than five shorts, a view-all action opens the shorts player with the whole
 * list from the first item and logs an "sl_asset" event for that first video. Each card passes the
 * full list and its own index on, so the player can page through all shorts, not only the five
 * shown.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Intent
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.shorts.ShortsActivity
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick

/**
 * The title row, the cards and the divider are emitted one after another into whatever layout the
 * caller provides, so the caller decides how they stack.
 */
@Composable
fun InfinityShorts(title: String, reelList: ArrayList<Video>, index: Int, order: ArrayList<OrderData>? = null,
                   homeUiState: HomeState
) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color(0xFF14142B),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )
        // View-all appears only when some shorts are hidden by the five-item cap. For example,
        // with 7 shorts, 5 cards are drawn and view-all opens all 7 at position 0. With exactly 5,
        // there is no view-all.
        if (reelList.size > 5)
            ViewAll(onClick = {
                context.startActivity(
                    Intent(context, ShortsActivity::class.java).putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                        .putExtra("VIDEO_POSITION", 0)
                        .putParcelableArrayListExtra("VIDEO_LIST", reelList))
                val onVideoNuggetOpenEvent = if (reelList.isNotEmpty()) reelList.first().videoId.toString() else null
                val onVideoNuggetOpenEventScreenName = if (reelList.isNotEmpty()) reelList.first().videoName else null
                homeUiState.triggerEvent(eventName = "sl_asset",
                    assetId = onVideoNuggetOpenEvent, assetName = onVideoNuggetOpenEventScreenName, assetType = "HomePlaylist")
            })
    }
    Spacer(modifier = Modifier.height(20.dp))

    LazyRow(modifier = Modifier.padding(start = 16.dp)) {
        // take(5) caps the cards. The index i is the same in the first five as in the full list,
        // so it is a valid start position in reelList.
        reelList.take(5).forEachIndexed { i, it ->
            item {
                // The whole reelList is passed, not the five shown, so the player opened from a
                // card can go on past the fifth short.
                InfinityShortsItem(context, i, reelList,homeUiState,it)
            }
        }
    }

    // index and order are passed through, so the divider is decided by this row's place in the
    // ordered home page.
    DividerLine(
        index = index,
        order = order
    )
}

/**
 * One short of the row: its thumbnail in a portrait card. A click opens the shorts player at this
 * short's position in the whole list.
 */
@Composable
fun InfinityShortsItem(
    context: Context,
    index: Int,
    reelList: ArrayList<Video>,
    homeUiState: HomeState,
    video: Video
) {
    // The click action is built from the index and the full list, so tapping opens the shorts at
    // this card's position.
    Card(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(120.dp)
            .height(200.dp)
            .onClick(openShortsAction(context, index, reelList, homeUiState)),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // A null thumbnail falls back to the bundled default image. Crop fills the 120 by 200 dp
        // card.
        Image(
            painter = rememberAsyncImagePainter(video.thumbnail ?: R.drawable.ic_default_thumbnail),
            contentDescription = video.videoName,
            contentScale = ContentScale.Crop
        )
    }
}
