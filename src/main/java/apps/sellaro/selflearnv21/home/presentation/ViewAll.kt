/*
 * Draws a tappable link made of a blue label and a right-arrow icon side by side, where the whole
 * row calls the caller's onClick through the app's onClick modifier.
 */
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
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick

// This file shows part of the home screen: the "View all" link and the
// horizontal row of short videos, together with the divider beneath it.
@Composable
fun ViewAll(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first in the chain, so padding passed in (ScrollableVideosList
    // gives 8 dp vertical) wraps the content; spacedBy puts 4 dp between the label and the icon.
    Row(
        modifier = modifier
            .wrapContentSize()
            .onClick { onClick() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label colour matches the icon tint below, so both parts read as one link.
        Text(
            text = "View all",
            modifier = Modifier,
            color = Color(0xFF3C8DCB),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 16.sp
        )

        // The outer modifier asks for a 12 dp square and imageModifier for 11 by 7 dp, tinted with
        // the label's blue.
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
