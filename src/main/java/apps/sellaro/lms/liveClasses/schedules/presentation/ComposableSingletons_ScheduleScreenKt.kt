/*
 * Holds fixed composable lambdas for the live class schedule screen: short status messages, icons,
 * a snackbar host and grey shapes drawn while the week and month calendars load. Each is an
 * internal top-level value typed as a composable function, and some take a receiver
 * (AnimatedVisibilityScope, RowScope, BoxScope) so that they can only be passed as content to a
 * container with that scope. None of them keeps state. The snackbar lambda works on the
 * SnackbarHostState its caller passes in, and weekHeaderContent hands its day list to WeekHeader.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import java.time.DayOfWeek

internal val noOngoingLiveClassesText: @Composable () -> Unit = {
	Text(text = "No Ongoing Live Classes Now", color = Color.Red, fontSize = 12.sp, textAlign = TextAlign.Center, fontFamily = appFontFamily)
}

internal val notificationsMenuIcon: @Composable () -> Unit = {
	Icon(painter = painterResource(R.drawable.ic_notifications), contentDescription = "Menu")
}

/**
 * The state comes from the caller, so this host shows whatever snackbars are posted to that same
 * SnackbarHostState object.
 */
internal val scheduleSnackbarHost: @Composable (SnackbarHostState) -> Unit = {
	SnackbarHost(hostState = it)
}

// Loading placeholder for the week calendar header
internal val weekCalendarPlaceholder: @Composable AnimatedVisibilityScope.() -> Unit = {
	Box(modifier  = Modifier
	.fillMaxWidth()
	.padding(bottom = 12.dp)
	.background(Color.White, RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))) {
		// The layout is a top row with two small grey marks pushed apart by SpaceAround, followed
		// by a row of seven grey circles.
		Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier) {
			Row(modifier  = Modifier
			.fillMaxWidth()
			.padding(vertical = 16.dp) ,
			horizontalArrangement = Arrangement.SpaceAround) {
				Box(modifier  = Modifier
				.background(color = Color(0xFFE6E6E6), shape = RoundedCornerShape(16.dp))
				.height(12.dp)
				.width(12.dp)
				)

				Box(modifier  = Modifier
				.background(Color(0xFFE6E6E6), shape = RoundedCornerShape(16.dp))
				.height(12.dp)
				.width(12.dp)
				)

			}
			Row(modifier = Modifier
			.padding(bottom = 12.dp)
			.fillMaxWidth()
			.background(Color.White, RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)),
			horizontalArrangement = Arrangement.SpaceAround) {
				// Padding comes before background and size, so each circle is 48dp and sits in a
				// slot 4dp wider on each side. For example, 48 + 2×4 = 56dp per slot, and seven
				// slots need 392dp before SpaceAround spreads any width that is left over.
				repeat(7) {
					Box(modifier  = Modifier
					.padding(horizontal = 4.dp)
					.background(Color(0xFFE6E6E6), CircleShape)
					.size(48.dp)
					)
				}

			}

		}
	}
}

/**
 * There is no size modifier and no child, so this box's size comes only from the minimum
 * constraints its parent gives it.
 */
internal val emptyWhiteBox: @Composable AnimatedVisibilityScope.() -> Unit = {
	Box(modifier = Modifier
	.background(Color.White, RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
	)
}

/**
 * The bars are 156dp and 120dp wide and 24dp high, stacked with no spacing between them.
 */
internal val titleLoadingBars: @Composable () -> Unit = {
	Column(modifier  = Modifier
	.fillMaxWidth()
	.padding(vertical = 8.dp, horizontal = 16.dp)
	) {
		Box(modifier  = Modifier
		.background(color = Color(0xFFE6E6E6), shape = RoundedCornerShape(12.dp))
		.height(24.dp)
		.width(156.dp)
		)
		Box(modifier  = Modifier
		.background(color = Color(0xFFE6E6E6), shape = RoundedCornerShape(12.dp))
		.height(24.dp)
		.width(120.dp)
		)

	}
}

// Loading placeholder for the month calendar
internal val monthCalendarPlaceholder: @Composable AnimatedVisibilityScope.() -> Unit = {
	Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
	.background(Color.White, RoundedCornerShape(16.dp))
	.fillMaxWidth()) {
		// The month layout is a header row with two 24dp circles, a row of seven 50dp circles, and
		// a footer row with two more 24dp circles.
		Row(horizontalArrangement = Arrangement.SpaceAround, modifier = Modifier
		.padding(top = 16.dp, bottom = 16.dp)
		.fillMaxWidth()) {
			Box(modifier  = Modifier
			.background(Color(0xFFE6E6E6), CircleShape)
			.size(24.dp)
			)
			Box(modifier  = Modifier
			.background(Color(0xFFE6E6E6), CircleShape)
			.size(24.dp)
			)

		}
		Row(horizontalArrangement = Arrangement.SpaceAround, modifier = Modifier
		.padding(bottom = 16.dp, start = 12.dp, end = 12.dp )
		.background(Color.White, RoundedCornerShape(16.dp))
		.fillMaxWidth()) {
			// Each circle takes 50 + 2×4 = 58dp, so seven take 406dp. Add the row's 12dp start and
			// end padding and the row needs 430dp before spacing.
			repeat(7) {
				Box(modifier  = Modifier
				.padding(horizontal = 4.dp)
				.background(Color(0xFFE6E6E6), CircleShape)
				.height(50.dp)
				.width(50.dp)
				)
			}

		}
		Row(modifier  = Modifier
		.padding(vertical = 16.dp)
		.fillMaxWidth()
		.background(Color.White, RoundedCornerShape(16.dp)), horizontalArrangement = Arrangement.SpaceAround) {
			Box(modifier  = Modifier
			.background(Color(0xFFE6E6E6), CircleShape)
			.height(24.dp)
			.width(24.dp)
			)
			// Only this footer circle has 4dp horizontal padding, so its slot is 8dp wider than
			// the one beside it.
			Box(modifier  = Modifier
			.padding(horizontal = 4.dp)
			.background(Color(0xFFE6E6E6), CircleShape)
			.height(24.dp)
			.width(24.dp)
			)

		}

	}
}

/**
 * The font size comes from the style, while the font family is passed as its own argument and
 * takes precedence over any family in the style.
 */
internal val selectSubjectLabel: @Composable () -> Unit = {
	Text(fontFamily  = appFontFamily,
		text = "Select Subject",
		color = Color.Black,
		style = TextStyle(fontSize = 8.sp),
		modifier = Modifier
	)
}

/**
 * The RowScope receiver means this can only be used as row content. The white tint replaces the
 * drawable's own colours.
 */
internal val notificationRotateIcon: @Composable RowScope.() -> Unit = {
	Icon(tint = Color.White, painter = painterResource(R.drawable.ic_noti_rotate), contentDescription = "notifications")
}

internal val noClassesFoundImage: @Composable () -> Unit = {
	Image(imageVector = ImageVector.vectorResource(R.drawable.ic_page_not_found), contentDescription = "No Classes Found", modifier = Modifier)
}

internal val noScheduleFoundText: @Composable () -> Unit = {
	Text(text = "No any Schedule Found", color = Color.Red, fontSize = 12.sp, textAlign = TextAlign.Center, fontFamily = appFontFamily)
}

/**
 * Only the left corners are rounded and the right corners are square. Padding is applied after the
 * background, so the text sits 4dp inside the blue area.
 */
internal val downloadedBadge: @Composable AnimatedVisibilityScope.() -> Unit = {
	Box(modifier = Modifier
	.background(
		color = Color(0xFF5BB2F9),
		shape = RoundedCornerShape(
			topStart = 8.dp,
			topEnd = 0.dp,
			bottomEnd =  0.dp,
			bottomStart = 8.dp
		)
	)
	.padding(4.dp), contentAlignment = Alignment.CenterEnd) {
		Text(text = "Downloaded", color = Color(0xFF1D1B1B), fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 15.sp)
	}
}

internal val closeSheetIcon: @Composable () -> Unit = {
	Icon(tint = Color.Black, painter = painterResource(R.drawable.ic_bottom_drawer_close), contentDescription = "close Button")
}

/**
 * The list is passed to WeekHeader unchanged, so the order of the day headers is the order the
 * caller supplies.
 */
internal val weekHeaderContent: @Composable BoxScope.(List<DayOfWeek>) -> Unit = {
	WeekHeader(it)
}

/**
 * ColorFilter.tint paints the whole drawable in one dark colour, and the fixed 8dp height limits
 * how large the arrow is drawn.
 */
internal val previousMonthArrowIcon: @Composable () -> Unit = {
	Image(imageVector = ImageVector.vectorResource(R.drawable.ic_left_arrow_blue), contentDescription = "Arrow Icon", colorFilter = ColorFilter.tint(Color(0xFF1E2A36)), modifier = Modifier
	.height(8.dp))
}

/**
 * This uses the same tint and height as the previous-month arrow, so both arrows look the same
 * whatever colours their drawables hold.
 */
internal val nextMonthArrowIcon: @Composable () -> Unit = {
	Image(imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow_green), contentDescription = "Arrow Icon", colorFilter = ColorFilter.tint(Color(0xFF1E2A36)), modifier = Modifier
	.height(8.dp))
}
