// Stand-in for the compose calendar library (not served here): shows one month as weeks of day cells,
// starting on the locale's first day of the week, below a month header and a weekday row; the
// callers' day cells select days through the selection state.
package io.github.taltevio.composecalendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.github.taltevio.composecalendar.day.DayState
import io.github.taltevio.composecalendar.header.MonthState
import io.github.taltevio.composecalendar.selection.DynamicSelectionState
import io.github.taltevio.composecalendar.selection.SelectionMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

@Stable
class CalendarState<T>(val monthState: MonthState, val selectionState: T)

@Composable
fun rememberSelectableCalendarState(
    initialSelection: List<LocalDate> = emptyList(),
    initialSelectionMode: SelectionMode = SelectionMode.Single,
    monthState: MonthState,
): CalendarState<DynamicSelectionState> = remember(monthState) {
    CalendarState(monthState, DynamicSelectionState(initialSelection, initialSelectionMode))
}

@Composable
fun SelectableCalendar(
    modifier: Modifier = Modifier,
    showAdjacentMonths: Boolean = true,
    calendarState: CalendarState<DynamicSelectionState>,
    dayContent: @Composable BoxScope.(DayState<DynamicSelectionState>) -> Unit,
    monthHeader: @Composable ColumnScope.(MonthState) -> Unit,
    daysOfWeekHeader: @Composable RowScope.(List<DayOfWeek>) -> Unit,
) {
    val month = calendarState.monthState.currentMonth
    // Weeks always start on the default locale's first day here; the library's SelectableCalendar
    // takes firstDayOfWeek as a parameter, with this as its default.
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = List(7) { firstDayOfWeek.plus(it.toLong()) }
    val first = month.atDay(1)
    val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val gridStart = first.minusDays(lead.toLong())
    val weeks = (lead + month.lengthOfMonth() + 6) / 7
    Column(modifier = modifier) {
        monthHeader(calendarState.monthState)
        Row(modifier = Modifier.fillMaxWidth()) { daysOfWeekHeader(daysOfWeek) }
        for (week in 0 until weeks) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (day in 0 until 7) {
                    val date = gridStart.plusDays((week * 7 + day).toLong())
                    Box(modifier = Modifier.weight(1f)) {
                        if (showAdjacentMonths || date.month == month.month) {
                            // This stub's DayState holds only the date and the selection; the
                            // library's DayState also tells whether the day is today and whether
                            // it is in the shown month.
                            dayContent(DayState(date, calendarState.selectionState))
                        }
                    }
                }
            }
        }
    }
}
