/*
 * Renders the scrollable body of the attendance report from the view model's state: a loader while
 * loading, otherwise a summary followed by a month grid of week rows. With data, it averages the
 * monthly percentages into a score, writes that score to the shared overAllAttendance state and
 * picks a message and status from it. Without data, it builds a one-month placeholder for the
 * current month so the same grid code runs. A remembered scrollPosition chooses which month entry
 * feeds both the summary and the grid.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.liveClasses.attendance.domain.modal.LCAttendanceData
import apps.sellaro.lms.liveClasses.attendance.domain.modal.LiveClassesAttendanceResponse
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the view model state on each recomposition, so changing isAttendanceLoading or the
 * response switches between the loader, the data branch and the placeholder branch.
 */
@Composable
internal fun Attendance(
    liveClassAttendanceViewModel: LiveClassAttendanceViewModel,
    overAllAttendance: MutableState<String>,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context,
    selectedCalendar: MutableState<Calendar>,
    scope: CoroutineScope
) {
    Scaffold {
        if (liveClassAttendanceViewModel.liveClassAttendanceState.value.isAttendanceLoading) {
            CenterCircularProgressIndicator()
        } else {
            // A null response, null data or an empty list all go to the placeholder branch, which
            // also keeps the division by attendanceData.size below from seeing zero.
            if (!liveClassAttendanceViewModel.liveClassAttendanceState.value.liveClassAttendanceResponse?.data.isNullOrEmpty()) {
                val attendanceData = liveClassAttendanceViewModel.liveClassAttendanceState.value.liveClassAttendanceResponse!!.data
                val overAllScope = rememberCoroutineScope()
                var overAllAttendancePercentage = 0
                var totalPercentage = 0
                // Integer average of the per-month percentages, with null percents counted as 0;
                // only the value from the last pass matters. Example: 90, 75 and 60 sum to 225,
                // and 225 / 3 gives 75.
                for (i in attendanceData.indices) {
                    totalPercentage += attendanceData[i].attendiePercent?.toInt() ?: 0
                    overAllAttendancePercentage = totalPercentage / attendanceData.size
                }
                overAllAttendance.value = overAllAttendancePercentage.toString()
                val overAllMessage = if (overAllAttendancePercentage != null) {
                    // Bands are above 80, 50 to 80 inclusive, and below 50, so 80 reads as the
                    // middle band and 81 as the top one.
                    when {
                        overAllAttendancePercentage > 80 -> "You are on right track. Keep it up!"
                        overAllAttendancePercentage in 50..80 -> "Nice! Try to keep attendance above 80%"
                        overAllAttendancePercentage < 50 -> "We would like to see you much during class"
                        else -> ""
                    }
                } else {
                    "No attendance data has been added so far."
                }
                // Same bands as the message, giving Good, Average or Low; the 75 from the example
                // above gives Average.
                val overAllStatusMessage = if (overAllAttendancePercentage != null) {
                    when {
                        overAllAttendancePercentage > 80 -> "Good"
                        overAllAttendancePercentage in 50..80 -> "Average"
                        overAllAttendancePercentage < 50 -> "Low"
                        else -> ""
                    }
                } else {
                    "No Data Found"
                }
                // Index into attendanceData of the month shown. It starts at the last entry and is
                // kept across recompositions; the summary receives the state and the grid below
                // reads it, so both follow the same month.
                val scrollPosition = remember { mutableStateOf((attendanceData.size - 1)) }
                // Summary counts for the selected month; presentAttendance is passed as the fixed
                // string "0".
                var fullAttendance = attendanceData[scrollPosition.value].fullAttendance
                var totalAbsent = attendanceData[scrollPosition.value].totalAbsent
                var halfAttendance = attendanceData[scrollPosition.value].halfAttendance.toString()
                var presentAttendance = "0"

                LazyColumn(
                    modifier = Modifier.padding(16.dp),
                ) {
                    item {
                        AttendanceSummary(
                            attendanceData,
                            liveClassAttendanceViewModel,
                            modalBottomSheetState,
                            scrollPosition,
                            overAllMessage,
                            overAllScope,
                            overAllStatusMessage,
                            context,
                            overAllAttendancePercentage,
                            selectedCalendar,
                            fullAttendance,
                            totalAbsent,
                            halfAttendance,
                            presentAttendance
                        )
                    }

                    val daywise = attendanceData[scrollPosition.value].daywiseAttendence

                    val monthCalendar = Calendar.getInstance()
                    // Month ids are 1-based while Calendar.MONTH is 0-based, so an id of "3" sets
                    // index 2; the year stays the current one.
                    monthCalendar.set(Calendar.MONTH, attendanceData[scrollPosition.value].id!!.toInt() - 1) // Set the month (0-based)
                    var getAllCalendarMonths = Util.getMonthList(monthCalendar)
                    // The first entry of getMonthList is taken as the first day of the month; only
                    // its DAY_OF_WEEK is used below.
                    val firstDayOfTheMonth = getAllCalendarMonths[0]
                    val week = firstDayOfTheMonth!!.get(Calendar.DAY_OF_MONTH)
                    val dayOfWeek = firstDayOfTheMonth!!.get(Calendar.DAY_OF_WEEK)
                    val year = firstDayOfTheMonth!!.get(Calendar.YEAR)
                    val month = firstDayOfTheMonth!!.get(Calendar.MONTH)

                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek - 1
                    // blanks push the first day under its weekday column. Example: a month
                    // starting on Wednesday (4) gets 3 leading nulls, so day 1 sits at index 3.
                    for (i in 0 until (dayOfWeek - 1)) {
                        // Empty cells before the first day of the month
                        getAllCalendarMonths.add(i, null)
                    }

                    // Splits the padded days into rows of seven; 3 blanks plus 30 days give 33
                    // cells, so 5 rows, with the last row holding 5.
                    val result = getAllCalendarMonths.chunked(7)
                    // One lazy item per week row, keyed by position since the key is null; the
                    // content type lambda returns null for every row.
                    items(result.size, null,
                        contentType =  { index -> ItemsIndexedContentType(result)(index)},
                        itemContent = { index->
                            AttendanceDayItem(result, 7,
                                daywise, liveClassAttendanceViewModel, context, overAllAttendance)(this, index)
                        }, )

                    item { }
                }
            } else {
                // Placeholder month used when no data came back: its id is today's 1-based month,
                // its day-wise list is empty, its counts are zero and its last field is "N/A".
                val attendance = LCAttendanceData(
                    (Calendar.getInstance().get(Calendar.MONTH) + 1).toString(),
                    arrayListOf(),
                    "0",
                    0.0,
                    "0",
                    "0",
                    "N/A"
                )
                val list = ArrayList<LCAttendanceData>()
                list.clear()
                list.add(attendance)
                // Wrapped as a one-entry response so the summary and grid code read it the same
                // way as real data; scrollPosition therefore starts at 0.
                val attendanceObj = LiveClassesAttendanceResponse("", "", 0, true, list)
                val scrollPosition = remember { mutableStateOf(attendanceObj.data.size - 1) }
                LazyColumn(
                    modifier = Modifier.padding(16.dp),
                ) {
                    item {
                        AttendanceSummary(
                            attendanceObj!!,
                            liveClassAttendanceViewModel,
                            modalBottomSheetState,
                            scrollPosition,
                            context, scope)
                    }

                    val daywise = attendanceObj.data[scrollPosition.value].daywiseAttendence

                    val monthCalendar = Calendar.getInstance()
                    monthCalendar.set(Calendar.MONTH, attendanceObj.data[scrollPosition.value].id!!.toInt() - 1) // Set the month (0-based)
                    var getAllCalendarMonths = Util.getMonthList(monthCalendar)
                    val firstDayOfTheMonth = getAllCalendarMonths[0]
                    val week = firstDayOfTheMonth!!.get(Calendar.DAY_OF_MONTH)
                    val dayOfWeek = firstDayOfTheMonth!!.get(Calendar.DAY_OF_WEEK)
                    val year = firstDayOfTheMonth!!.get(Calendar.YEAR)
                    val month = firstDayOfTheMonth!!.get(Calendar.MONTH)

                    for (i in 0 until (dayOfWeek - 1)) {
                        // Empty cells before the first day of the month
                        getAllCalendarMonths.add(i, null)
                    }

                    val result = getAllCalendarMonths.chunked(7)
                    items(result.size, null,
                        contentType =  { index -> ItemsIndexedContentType(result)(index)},
                        itemContent = { index->
                            AttendanceDayItem(result, 7,
                                daywise, liveClassAttendanceViewModel, context, overAllAttendance)(this, index)
                        }, )

                    item { }
                }
            }
        }
    }
}
