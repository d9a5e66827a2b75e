/*
 * Draws one week-style row of a month calendar inside a lazy list, one cell per slot of the given
 * row, with blank cells for null slots. Each date is matched against the day-wise attendance list
 * to pick a status, which sets both the circle's border colour and the status text sent in
 * analytics. Tapping a date sends a "date_selected" event twice: once as a string map through
 * ILApplication.sendWEEvents, then as a Bundle through ILApplication.sendFirebaseAnalytics. The
 * view model supplies the user and session fields, and overallAttendance supplies the summary
 * value read at tap time.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.liveClasses.attendance.domain.modal.DaywiseAttendence
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.utils.Util
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.text.equals

/**
 * One calendar row of the attendance list: each day is drawn as a circle whose border
 * colour reflects the day's attendance status.
 */
class AttendanceDayItem(
    private val items: List<List<Calendar?>>,
    private val cols: Int,
    private val dayWiseAttendaceList: ArrayList<DaywiseAttendence>,
    private val liveClassAttendanceViewModel: LiveClassAttendanceViewModel,
    private val context: Context,
    private val overallAttendance: MutableState<String>
) {
    /**
     * Declared as an operator so an instance can be called like a composable function with the
     * lazy item scope and a row index; the index picks the row from items, and an index outside
     * items throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(column: LazyItemScope, index: Int) {
        val rowItem = items[index]
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            // Within a Row, fillMaxWidth takes a fraction of the width still left, so 1/(cols -
            // columnIndex) splits it evenly: with cols = 7 the first cell takes 1/7 of the whole,
            // the second 1/6 of the remaining 6/7 (again 1/7), and the seventh takes all of the
            // last 1/7.
            rowItem.forEachIndexed { columnIndex, calendarItem ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxWidth(fraction = 1f / (cols - columnIndex))
                ) {
                    // A null slot is a padding position before or after the month's days; the
                    // empty Text keeps the cell's width so later dates stay in their columns.
                    if (calendarItem == null) {
                        Text(text = "", textAlign = TextAlign.Center)
                    } else {
                        val dayName = calendarItem.get(Calendar.DAY_OF_WEEK)
                        val dateName = calendarItem.get(Calendar.DAY_OF_MONTH)
                        val yearName = calendarItem.get(Calendar.YEAR)
                        // Matching compares only the day-of-month text, with no month or year
                        // check, and dateName.toString() has no leading zero, so day 5 matches an
                        // entry whose day is "5" but not "05".
                        var inValue = dayWiseAttendaceList.firstOrNull { it.day.equals(dateName.toString()) && it.absent.equals("1") }
                        var halfValue =
                            dayWiseAttendaceList.firstOrNull { it.day.equals(dateName.toString()) && it.halfAttendance.equals("0.5") }
                        // fullAttendance is compared through its string form, so only a value
                        // whose text is exactly "1" counts as present.
                        var fullValue =
                            dayWiseAttendaceList.firstOrNull { it.day.equals(dateName.toString()) && it.fullAttendance.toString().equals("1") }

                        // The checks run in a fixed order, so one date can get only one status: if
                        // the list holds both an absent entry and a full-attendance entry for the
                        // same day, the result is "absent". A day with no matching entry becomes
                        // "Holiday/NA".
                        val dateStatus = if (inValue != null) {
                            "absent"
                        } else if (halfValue != null) {
                            "half-day"
                        } else if (fullValue != null) {
                            "Present"
                        } else {
                            "Holiday/NA"
                        }

                        // Wraps the circle in 5 dp of padding on every side, so neighbouring dates
                        // in the row do not touch.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .padding(5.dp)
                                .clickable {}) {
                            // The tap handler reads overallAttendance.value when it runs, so the
                            // event carries the summary shown at the moment of the tap, not the
                            // value from when the cell was composed.
                            OutlinedButton(
                                onClick = {
                                    val clickDataMap = HashMap<String, String>()
                                    clickDataMap.put("app_session_id", liveClassAttendanceViewModel.sessionId)
                                    clickDataMap.put("user_id", liveClassAttendanceViewModel.user_id.toString())
                                    clickDataMap.put("user_admission_id", liveClassAttendanceViewModel.admNo.toString())
                                    clickDataMap.put("user_name", liveClassAttendanceViewModel.userName.value.toString())
                                    clickDataMap.put("app_name", Util.getAppName(context))
                                    clickDataMap.put("user_role", liveClassAttendanceViewModel.userRoleType?:"")
                                    clickDataMap.put("user_type", if (liveClassAttendanceViewModel.feePaid) "Paid" else "Unpaid")
                                    clickDataMap.put("report_type", "Attendance")
                                    clickDataMap.put("overall_attendance", overallAttendance.value)
                                    clickDataMap.put("date_name", dateName.toString())
                                    clickDataMap.put("date_status", dateStatus.toString())
                                    clickDataMap.put("phone", liveClassAttendanceViewModel.mobileNo?:"")
                                    // The events are built and sent from this button's click, once per tap.
                                    ILApplication.sendWEEvents("date_selected", clickDataMap)

                                    val bundle = Bundle()
                                    bundle.putString("app_session_id", liveClassAttendanceViewModel.sessionId)
                                    bundle.putString("user_id", liveClassAttendanceViewModel.user_id.toString())
                                    bundle.putString("user_admission_id", liveClassAttendanceViewModel.admNo)
                                    bundle.putString("user_name", liveClassAttendanceViewModel.userName.value.toString())
                                    bundle.putString("app_name", Util.getAppName(context))
                                    bundle.putString("user_role", liveClassAttendanceViewModel.userRoleType ?: "")
                                    bundle.putString("user_type", if (liveClassAttendanceViewModel.feePaid) "Paid" else "Unpaid")
                                    bundle.putString("report_type", "Attendance")
                                    bundle.putString("overall_attendance", overallAttendance.value)
                                    bundle.putString("date_name", dateName.toString())
                                    bundle.putString("date_status", dateStatus.toString())
                                    bundle.putString("phone", liveClassAttendanceViewModel.mobileNo)
                                    ILApplication.sendFirebaseAnalytics("date_selected", bundle)
                                },
                                modifier = Modifier.size(32.dp),
                                shape = CircleShape,
                                border = BorderStroke(
                                    1.dp, if (inValue != null) {
                                        // The border colour follows the same order as dateStatus:
                                        // absent, then half-day, then present, then the default.
                                        // This keeps the colour a user sees in step with the
                                        // status reported for that tap.
                                        Color(0xffF16667)
                                    } else if (halfValue != null) {
                                        Color(0xffFBD13A)
                                    } else if (fullValue != null) {
                                        Color(0xff48BB94)
                                    } else {
                                        // Used when no entry matched, which is the same case that
                                        // reports "Holiday/NA".
                                        Color(0xffC4C4C4)
                                    }
                                ),
                                contentPadding = PaddingValues(0.dp),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    backgroundColor = Color.White,
                                    contentColor = Color.Blue
                                )
                            ) {
                                // Only the day-of-month number is shown, centred vertically in the
                                // 32 dp circle, which has zero content padding so the number fits
                                // inside it.
                                Text(text = dateName.toString(), modifier = Modifier.align(Alignment.CenterVertically))
                            }
                        }
                    }
                }
            }
        }
    }
}
