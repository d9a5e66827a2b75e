/*
 * Provides fixed composable lambdas for the library screen: a week-header slot, two
 * month-navigation arrows, a "Filters" label with icon, a download-complete image and an empty
 * slot. Each lambda is created once and held as a property of a singleton object. They share no
 * state and only read drawable resources and the app font. None of them depends on being called in
 * any order.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.presentation.WeekHeader
import apps.sellaro.lms.ui.theme.appFontFamily
import java.time.DayOfWeek

object ComposableSingletonsMyLibraryScreenKt {

    /**
     * Only forwards the day list it receives to WeekHeader, so the order and count of days are
     * whatever the BoxScope caller passes in.
     */
    internal val libraryWeekHeader: @Composable BoxScope.(List<DayOfWeek>) -> Unit = { daysOfWeek ->
        WeekHeader(daysOfWeek)
    }

    /**
     * The tint replaces the drawable's own colors, so both arrows render in the same dark color at
     * a fixed 8 by 8 dp size.
     */
    internal val libraryPreviousMonthIcon: @Composable () -> Unit = {
        Image(
            ImageVector.vectorResource(R.drawable.ic_left_arrow_blue),
            contentDescription = "Arrow Icon",
            colorFilter = ColorFilter.tint(Color(0xFF1E2A36)),
            modifier = Modifier
                .width(8.dp)
                .height(8.dp)
        )
    }

    /**
     * Matches the previous-month arrow in tint and size, so the two differ only by the drawable.
     */
    internal val libraryNextMonthIcon: @Composable () -> Unit = {
        Image(
            ImageVector.vectorResource(R.drawable.ic_right_arrow_green),
            contentDescription = "Arrow Icon",
            colorFilter = ColorFilter.tint(Color(0xFF1E2A36)),
            modifier = Modifier
                .width(8.dp)
                .height(8.dp)
        )
    }

    /**
     * Same content as filterButtonLabel. An edit to one does not reach the other.
     */
    internal val filtersTextAndIcon: @Composable RowScope.() -> Unit = {
        Text(
            text = "Filters",
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            modifier = Modifier
        )
        Icon(
            painterResource(R.drawable.ic_outline_filter_alt),
            contentDescription = "Filter",
            modifier = Modifier
        )
    }

    /**
     * Declared on AnimatedVisibilityScope so it can be passed as AnimatedVisibility content, and
     * fillMaxSize stretches the image to the bounds that content gets.
     */
    internal val downloadCompleteIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_downloadcomplited_icon_svg),
            contentDescription = "class recoding video icon",
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Emits no UI at all, for a slot that must be filled but should show nothing.
     */
    internal val libraryEmptyContent: @Composable () -> Unit = {}

    /**
     * Text is emitted before Icon, so inside the Row the label comes first and the filter icon
     * follows it.
     */
    internal val filterButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Filters",
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            modifier = Modifier
        )
        Icon(
            painterResource(R.drawable.ic_outline_filter_alt),
            contentDescription = "Filter",
            modifier = Modifier
        )
    }
}
