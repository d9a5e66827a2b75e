package apps.sellaro.selflearnv21.home.presentation

import android.content.Intent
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

// This file shows part of the home screen: the "View all" link and the
// horizontal row of short videos, together with the divider beneath it.
@Composable
fun ViewAll(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The click is on the Row, so the text and the arrow icon share one tap target.
    Row(
        modifier = modifier
            .wrapContentSize()
            .onClick { onClick() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "View all",
            modifier = Modifier,
            color = Color(0xFF3C8DCB),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 16.sp
        )

        // Uses the same tint as the text so the link reads as one unit.
        ImageVector(
            imageVector = R.drawable.ic_light_right,
            colorFilter = ColorFilter.tint(Color(0xFF3C8DCB)),
            contentDescription = "View All",
            modifier = Modifier.size(12.dp),
            imageModifier = Modifier
                .width(11.dp)
                .height(7.dp)
        )
    }
}

/**
 * Renders a titled section of short videos: a header row, a horizontal row of up to five items,
 * and a divider positioned by index and order.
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
        // The link shows only when there are more than five reels, because the row below shows at
        // most five and the rest would otherwise be unreachable.
        if (reelList.size > 5)
            // Opens ShortsActivity at position 0 with the full reelList, not just the five shown,
            // then logs a HomePlaylist event tagged with the first video's id and name.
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
        // Caps the row at five items; i is also each item's position in reelList, since take keeps
        // the leading items.
        reelList.take(5).forEachIndexed { i, it ->
            item {
                InfinityShortsItem(context, i, reelList,homeUiState,it)
            }
        }
    }

    DividerLine(
        index = index,
        order = order
    )
}
