/*
 * Renders one cell of a calendar grid. A null entry becomes empty text, and a date becomes a small
 * circular outlined button showing its day of the month. The button's ring colour comes from the
 * day-wise attendance list. The button is enabled only for dates up to today. A click launches
 * onDateClick with that date in the given coroutine scope.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.liveClasses.attendance.domain.modal.DaywiseAttendence
import apps.sellaro.lms.ui.theme.appFontFamily
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the grid's items, the attendance entries and the click callback that every cell shares;
 * null items are slots without a date.
 */
class DatesItemContent(

    private val items: List<Calendar?>,
    private val dayWiseAttendanceList: ArrayList<DaywiseAttendence>,
    private val coroutineScope: CoroutineScope,
    private val onDateClick: (Calendar) -> Unit

) {

    /**
     * Marked non-restartable, so Compose creates no restart scope for this call and it recomposes
     * along with its caller.
     */
    @NonRestartableComposable
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Throws if index is outside items; a null entry takes the empty-text branch at the end.
        val item = items[index]
        if (item != null) {

            //day of the week
            var dayOfWeek = item.get(Calendar.DAY_OF_WEEK)
            //day of the month
            var dayOfMonth = item.get(Calendar.DAY_OF_MONTH)
            //year
            var year = item.get(Calendar.YEAR)
            //month
            var month = item.get(Calendar.MONTH)

            // Each filter matches on the day-of-month string alone, so with dayOfMonth 9 an entry
            // whose day is "9" and absent is "1" sets filterCrossDay; month and year are not
            // compared.
            val filterCrossDay = dayWiseAttendanceList.firstOrNull {
                it.day == dayOfMonth.toString() && it.absent == "1"
            }

            // Half attendance is recognised only by the exact string "0.5".
            val filterUnderline = dayWiseAttendanceList.firstOrNull {
                it.day == dayOfMonth.toString() && it.halfAttendance == "0.5"
            }

            // Full attendance needs fullAttendance to be exactly "1".
            val filterCheckRight = dayWiseAttendanceList.firstOrNull {
                it.day == dayOfMonth.toString() && it.fullAttendance == "1"
            }

            Box(modifier = Modifier
                .padding(5.dp)
                .clickable(enabled = true,
                    onClick = {})
                , contentAlignment = Alignment.Center) {

                // Today is read fresh each time this cell composes, so the enabled cutoff follows
                // the device clock and time zone.
                val calendar = Calendar.getInstance()
                val currentDayInOfYear = calendar[Calendar.DAY_OF_YEAR]
                val currentYear = calendar[Calendar.YEAR]

                // Compared by year, then day of year. For example, 9 February is day 40, so it
                // stays enabled once today is day 40 or later in that year.
                val tempcalendar = item.get(Calendar.DAY_OF_YEAR)

                // only days up to today can be clicked
                var isWidhDay =
                    year < currentYear || (year == currentYear && tempcalendar <= currentDayInOfYear)


                // A disabled button ignores clicks, so onDateClick receives only dates up to
                // today; the callback runs inside a coroutine launched in coroutineScope.
                OutlinedButton(
                    onClick = {
                        coroutineScope.launch {
                            onDateClick(item)
                        }
                    }, modifier = Modifier
                        .size(32.dp),
                    enabled = isWidhDay,
                    shape = CircleShape,
                    border = BorderStroke(
                        1.dp,
                        color = when {
                            // The branches are checked in order, so a day with both an absent
                            // entry and a full entry gets the absent colour, and half attendance
                            // outranks full.
                            filterCrossDay != null -> {
                                Color(0xffF16667)
                            }
                            filterUnderline != null -> {
                                Color(0xffFBD13A)
                            }
                            filterCheckRight != null -> {
                                Color(0xff48BB94)
                            }
                            else -> {
                                // Days with no matching attendance entry get this fallback border.
                                Color(0xffC4C4C4)
                            }
                        }),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Blue
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    androidx.compose.material.Text(
                        text = dayOfMonth.toString(),
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }


            }
        } else {
            // Null slots still occupy a grid cell, but with blank text and no button.
            androidx.compose.material.Text(text = "", textAlign = TextAlign.Center)
        }
    }


}
