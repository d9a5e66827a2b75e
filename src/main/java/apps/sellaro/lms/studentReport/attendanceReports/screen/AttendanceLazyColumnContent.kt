/*
 * Builds the contents of a lazy list for one month's attendance report: a summary item at the top,
 * a calendar grid for the month, and a totals item at the bottom. The class implements
 * Function1<LazyListScope, Unit>, so an instance can be passed wherever a LazyColumn content
 * lambda is expected, and all of its input arrives through the constructor. clickedIndex picks the
 * entry of lcAttendanceData to draw. That entry's id gives the month, and its daywiseAttendence
 * records set the colour and enabled state of each day's circle. Tapping a day goes through
 * dayClickAction, which shares scope, selectedCalendar and the bottom sheet state with the
 * summary.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.liveClasses.attendance.domain.modal.LCAttendanceData
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.utils.Util

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values are only stored and forwarded. The Ref holders go unchanged to
 * attendanceSummary, dayClickAction and attendanceTotals, so each invoke reads clickedIndex.value
 * afresh and rebuilds the whole list.
 */
internal class AttendanceLazyColumnContent(
    private val lcAttendanceData: ArrayList<LCAttendanceData>,
    private val liveClassAttendanceViewModel: LiveClassAttendanceViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val clickedIndex: MutableState<Int>,
    private val context: Context,
    private val attendanceAvg: Ref.ObjectRef<Int>,
    private val scope: CoroutineScope,
    private val attendanceRating: Ref.ObjectRef<String>,
    private val attendanceDes: Ref.ObjectRef<String>,
    private val selectedCalendar: Ref.ObjectRef<MutableState<Calendar>>,
    private val totalPresent: Ref.ObjectRef<String>,
    private val totalAbsent: Ref.ObjectRef<String>,
    private val totalHalfDay: Ref.ObjectRef<String>,
    private val totalHolidays: Ref.ObjectRef<String>,
) : Function1<LazyListScope, Unit> {

    /**
     * Items are added in a fixed order: the summary, then one row per week, then the totals. This
     * throws if clickedIndex.value is not a valid index of lcAttendanceData, if the entry's id is
     * null, or if the id is not an integer string.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            attendanceSummary(
                liveClassAttendanceViewModel,
                modalBottomSheetState,
                clickedIndex,
                context,
                attendanceAvg,
                scope,
                attendanceRating,
                attendanceDes
            )
        }
        val id = lcAttendanceData[clickedIndex.value].id
        // The id is read as a month number starting at 1, so an id of "3" sets MONTH to 2, which
        // is March.
        val parseInt = id!!.toInt()
        val dayWiseAttendaceList = lcAttendanceData[clickedIndex.value].daywiseAttendence
        val calendarMonthStart: Calendar = Calendar.getInstance()
        calendarMonthStart[Calendar.MONTH] = parseInt - 1 // set the right month
        val monthList = Util.getMonthList(calendarMonthStart)
        // Element 0 is taken as the first cell of the grid, so the list must be non-empty with a
        // non-null first element. It must also accept insertions, because padding nulls are added
        // to it below.
        val calendarCurrentDay: Calendar = monthList[0]!!
        val currentDate: Int = calendarCurrentDay[Calendar.DAY_OF_MONTH]
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the grid's columns run Sunday
        // through Saturday.
        val firstDayOfWeek: Int = calendarCurrentDay[Calendar.DAY_OF_WEEK]
        val year: Int = calendarCurrentDay[Calendar.YEAR]
        val month: Int = calendarCurrentDay[Calendar.MONTH]
        // add empty cells so the first entry falls on its day of the week
        for (i in 0 until firstDayOfWeek - 1) {
            // Inserting at i each time keeps every null in front. If the first day is a Wednesday
            // (4), indices 0, 1 and 2 get nulls and the first day lands at index 3, the fourth
            // column.
            monthList.add(i, null)
        }
        // Split "monthList" into weeks of 7 days
        val weeks = monthList.chunked(7)
        lazyColumn.itemsIndexed(weeks) { _, days ->
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (itemIndex in 0 until days.size) {
                    val day = days[itemIndex]
                    Box(
                        Modifier
                            .fillMaxWidth(1f / (7 - itemIndex)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        if (day != null) {
                            val dayOfWeek = day.get(Calendar.DAY_OF_WEEK)
                            val monthDate = day.get(Calendar.DAY_OF_MONTH)
                            // futureDay holds the cell's year. It is compared only with today's
                            // year when deciding isEnabled.
                            val futureDay = day.get(Calendar.YEAR)
                            // Records are matched by day-of-month text alone, so the day list is
                            // treated as belonging to the month shown. Values are compared as
                            // strings, so absent must be exactly "1" and halfAttendance exactly
                            // "0.5".
                            val dayAnnotation =
                                dayWiseAttendaceList.firstOrNull { it.day == monthDate.toString() && it.absent == "1" }
                            val halfAnnotation =
                                dayWiseAttendaceList.firstOrNull { it.day == monthDate.toString() && it.halfAttendance == "0.5" }
                            val fullAnnotation =
                                dayWiseAttendaceList.firstOrNull { it.day == monthDate.toString() && it.fullAttendance.toString() == "1" }
                            val today = Calendar.getInstance()
                            // Comparing both year and day of year means the same date in another
                            // year is not highlighted.
                            val currentDay =
                                day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                                    day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) // check if today's date and day
                            Box(
                                Modifier
                                    .padding(5.dp)
                                    .background(
                                        if (currentDay) Color(0xFF1E2A36) else Color.Transparent,
                                    )
                                    .clickable(enabled = true, onClick = {}),
                                contentAlignment = Alignment.Center,
                            ) {
                                val date = day.get(Calendar.DAY_OF_YEAR)
                                val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                                // A day can be tapped only when it is not after today (compared by
                                // year, then day of year) and it has at least one attendance record.
                                val isEnabled =
                                    (futureDay < today.get(Calendar.YEAR) || (futureDay == today.get(Calendar.YEAR) && date <= currentDate)) && (dayAnnotation != null || halfAnnotation != null || fullAnnotation != null)
                                OutlinedButton(
                                    modifier = Modifier.size(32.dp),
                                    shape = CircleShape,
                                    enabled = isEnabled,
                                    border = BorderStroke(
                                        width = 1.dp,
                                        color = when {
                                            dayAnnotation != null -> Color(0xFFF16667)
                                            halfAnnotation != null -> Color(0xFFFBD13A)
                                            fullAnnotation != null -> Color(0xFF48BB94)
                                            else -> Color(0xFFC4C4C4)
                                        },
                                    ),
                                    contentPadding = PaddingValues(0.dp),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        backgroundColor = Color.White,
                                        contentColor = Color.Blue
                                    ),
                                    onClick = dayClickAction(
                                        scope,
                                        selectedCalendar,
                                        day,
                                        modalBottomSheetState
                                    )
                                ) {
                                    // dayLabel gets the day number and whether this cell is today.
                                    dayLabel(monthDate, currentDay)
                                }
                            }
                        } else {
                            // Padding cells draw nothing but keep their outer Box, so real days
                            // stay under the right weekday.
                            Text("", textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
        // The totals come last, after every week row, and are built from the four Ref holders.
        lazyColumn.item {
            attendanceTotals(totalPresent, totalAbsent, totalHalfDay, totalHolidays)
        }
    }
}
