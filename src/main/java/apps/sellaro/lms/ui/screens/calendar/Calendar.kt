/*
 * Lays out each CalendarMonth as a title followed by a seven-column grid. The grid is the month's
 * days, preceded by empty cells. The number of empty cells comes from the java.time day of the
 * week of the month's first day, when the year text parses as an integer. Otherwise the month
 * starts in the first column. Only real day cells are clickable, and a tap reports both the day
 * and its month.
 */
package apps.sellaro.lms.ui.screens.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.screens.calendar.model.CalendarDay
import apps.sellaro.lms.ui.screens.calendar.model.CalendarMonth
import java.time.YearMonth

/**
 * The months of a calendar year one under the other, each a week-row grid of its days from the
 * weekday its first day falls on; a tap on a day reports the day and its month.
 */
@Composable
fun Calendar(
    calendarYear: List<CalendarMonth>,
    clickedDay: (CalendarDay, CalendarMonth) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // No key is given, so months are tracked by their position in calendarYear.
        items(calendarYear) { month ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(
                    text = "${month.name} ${month.year}",
                    modifier = Modifier.padding(vertical = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Monday is the first column; null cells are the days before the month starts.
                val leading = month.year.toIntOrNull()
                    ?.let { YearMonth.of(it, month.monthNumber).atDay(1).dayOfWeek.value - 1 } ?: 0
                // For example, a month that starts on a Wednesday has dayOfWeek 3, so leading is 2
                // and the list begins with two nulls before day 1. A monthNumber outside 1 to 12
                // makes YearMonth.of throw.
                val cells: List<CalendarDay?> = List(leading) { null } + month.days
                // chunked(7) leaves the last week short. For example, 2 empty cells plus 31 days
                // make 33 cells: four full weeks and a last week of five.
                cells.chunked(7).forEach { week ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        for (column in 0 until 7) {
                            // getOrNull fills the missing columns of a short last week with empty
                            // cells, so every row keeps seven equal boxes.
                            val day = week.getOrNull(column)
                            // weight and aspectRatio together make square cells, each one seventh
                            // of the row's width.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f)
                                    .then(if (day != null) Modifier.clickable { clickedDay(day, month) } else Modifier),
                                contentAlignment = Alignment.Center
                            ) {
                                if (day != null) Text(text = day.value, fontSize = 14.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
