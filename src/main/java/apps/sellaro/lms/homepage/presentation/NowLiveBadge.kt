/*
 * Draws a small "NOW LIVE" pill as a composable lambda with an AnimatedVisibilityScope receiver,
 * so it can be passed directly as the content of an AnimatedVisibility block. The receiver is
 * never used inside. A Row with a fixed ARGB fill holds a white dot and then the label. The left
 * corners are rounded and the right edge is square.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Padding comes before clip and background, so the 17dp top and 1dp end gaps stay outside the
 * coloured area. The fill covers exactly the 22dp-high strip.
 */
internal val NowLiveBadge: @Composable AnimatedVisibilityScope.() -> Unit =
	{
		Row(
			modifier = Modifier
				.padding(
					top = 17.0.dp,
					end = 1.0.dp
				)
				.height(22.0.dp)
				.clip(
					shape = RoundedCornerShape(
						topStart = 5.0.dp,
						bottomStart = 5.0.dp
					)
				)
				.background(color = Color(4294010471))
				,
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// Padding is applied before clip and size, so only the inner 6dp square is clipped to
			// a circle and filled. The vertical total is 8.5 + 6 + 7.5 = 22dp, which matches the
			// row height and centres the dot.
			Box(
				modifier = Modifier
					.padding(
						start = 8.0.dp,
						top = 8.5.dp,
						end = 5.0.dp,
						bottom = 7.5.dp
					)
					.clip(
						shape = CircleShape
					)
					.size(6.0.dp)
					.background(color = Color.White)
					,
			)
			// The 8dp end padding mirrors the dot's 8dp start padding, so the pill has equal space
			// at both ends.
			Text(
				text = "NOW LIVE",
				modifier = Modifier
					.padding(end = 8.0.dp)
					,
				color = Color.White,
				fontSize = 10.0.sp,
				fontWeight = FontWeight.Medium,
				fontFamily = appFontFamily,
				textAlign = TextAlign.Left,
			)
		}
	}
