/*
 * Draws the calendar's column headings and the month bar above it. WeekHeader labels days in the
 * order of the list it is given. MonthHeader reads and writes currentMonth on the shared
 * MonthState, so its arrows change which month the calendar shows. Jumping to today is left to the
 * caller through onTodayClick.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import io.github.taltevio.composecalendar.header.MonthState
import java.time.DayOfWeek
import java.util.Locale

// Week-day header and month header of the schedule screen,
// with month navigation and the "Today" control.

@Composable
internal fun WeekHeader(daysOfWeek: List<DayOfWeek>) {
    Row( ) {
        daysOfWeek.forEach {
            // Each label has weight 1f, so the row splits into equal columns. Locale.ROOT keeps
            // the short day names the same whatever the device language.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(8.dp),
                text = it.getDisplayName(
                    java.time.format.TextStyle.SHORT,
                    Locale.ROOT
                ),
                  color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
            )
        }
    }
}

@Composable
internal fun MonthHeader(
    model: ScheduleViewModel,
    state: MonthState,
    onTodayClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This empty box has weight 1f, like the Today text. With the centre row at 2f the split
        // is 1:2:1, which keeps the arrows and title centred on screen.
        Box(Modifier.weight(1f))
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both arrows assign a new month to the state rather than editing it. The month
            // arithmetic rolls the year over, so one step back from January 2024 gives December
            // 2023.
            IconButton(
                content = previousMonthArrowIcon,
                onClick = { state.currentMonth = state.currentMonth.minusMonths(1) })
            // The enum name is shown as is, giving an upper-case English title such as MARCH 2024.
            Text(modifier = Modifier,
                    text = "${state.currentMonth.month.name} ${state.currentMonth.year}",
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
            )
            IconButton(
                content = nextMonthArrowIcon,
                onClick = { state.currentMonth = state.currentMonth.plusMonths(1) })
        }
        // Only this text is clickable, and the action itself runs in the caller.
        Text(modifier = Modifier
            .weight(1f)
            .padding(end = 16.dp)
            .clickable { onTodayClick() },
            text = "Today",
            color = Color(0xFF368ACA),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.End,
            lineHeight = 17.sp,
        )
    }
}
