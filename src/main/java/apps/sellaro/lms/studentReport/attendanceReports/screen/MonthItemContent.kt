/*
 * Renders one selectable month cell of an attendance report list, showing that month's attendance
 * percentage above its month name. The cell's background, text colour, font weight and height
 * depend on whether its index equals the shared clickedIndex state, and the matching cell is drawn
 * highlighted. A click first runs MonthClickAction with the shared index and totals state. It then
 * builds one event from view-model fields and this month's data, and sends it as "month_selected"
 * through both ILApplication analytics calls. The class keeps its dependencies so the list can
 * call one instance like a function for each item.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.liveClasses.attendance.domain.modal.LCAttendanceData
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.monthName
import apps.sellaro.lms.utils.Util

/**
 * The constructor values are kept for every invoke call. clickedIndex, onMonthClick and the three
 * total states are only handed on to MonthClickAction, while viewModel, context and
 * overAllAttendance only feed the analytics payload.
 */
class MonthItemContent(
    private val items: List<LCAttendanceData>,
    private val clickedIndex: MutableState<Int>,
    private val onMonthClick: (Int) -> Unit,
    private val totalPresent: MutableState<Int>,
    private val totalAbsent: MutableState<Int>,
    private val totalHalfDay: MutableState<Int>,
    private val viewModel: LiveClassAttendanceViewModel,
    private val context: Context,
    private val overAllAttendance: String?
) {
    // Content of one month cell in the lazy list
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this lookup throws.
        val item = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Reading clickedIndex.value during composition subscribes this cell to it, so a
            // change to that value recomposes the cell and the four styling values below are
            // chosen again. For example, with clickedIndex 3, cell 3 is 70.dp tall with bold white
            // text, and cell 2 is 60.dp tall with normal weight.
            val dateBgColor = if (index == clickedIndex.value) {
                Color(0xFF1E2A36)
            } else Color(0xFFF7F7F7)

            val weightText = if (index == clickedIndex.value) {
                FontWeight.Bold
            } else FontWeight.Normal

            val height = if (index == clickedIndex.value) {
                70.dp
            } else 60.dp

            val textColor = if (index == clickedIndex.value) {
                Color.White
            } else Color(0xFF1E2A36)

            // Width stays at 58.dp while height changes, so the selected cell grows only
            // vertically. clip comes before background and clickable, so the fill and the touch
            // feedback both follow the 8.dp rounded corners. In the click handler,
            // MonthClickAction is built and invoked before any analytics value is read, so the
            // event is sent after it has run.
            Column(
                modifier = Modifier
                    .width(58.dp)
                    .height(height)
                    .clip(RoundedCornerShape(8.dp))
                    .background(dateBgColor)
                    .clickable(onClick = {
                        MonthClickAction(
                            index,
                            onMonthClick,
                            item,
                            clickedIndex,
                            totalPresent,
                            totalAbsent,
                            totalHalfDay
                        )()
                        // MonthReportSelectedEvent
                        val appSessionID = viewModel.sessionId
                        val userId = viewModel.user_id.toString()
                        val userName = viewModel.userName.value.toString()
                        val appName = Util.getAppName(context)
                        val userRole = viewModel.userRoleType ?: ""
                        val feePaid = if (viewModel.feePaid) "Paid" else "Unpaid"
                        val reportType = "Attendance"
                        val attendancePercent = overAllAttendance
                        val monthSelected = monthName(item.id?.toInt())
                        val monthAttendance =
                            if (item.attendiePercent != "N/A") item.attendiePercent + " %" else "N/A"
                        val phone = viewModel.mobileNo

                        // WE
                        val weBundle = hashMapOf<String, String>(
                            "app_session_id" to appSessionID,
                            "user_id" to userId,
                            "user_admission_id" to viewModel.admNo.toString(),
                            "user_name" to userName,
                            "app_name" to appName,
                            "user_role" to userRole,
                            "user_type" to feePaid,
                            "report_type" to reportType,
                            "overall_attendance" to (attendancePercent ?: "N/A"),
                            "month_name" to monthSelected,
                            "month_attendance" to monthAttendance,
                            "phone" to (phone ?: "")
                        )
                        ILApplication.sendWEEvents("month_selected", weBundle)

                        // Firebase
                        val fbBundle = Bundle().apply {
                            // The bundle carries the same values as the map above, with two
                            // differences. admNo is passed without toString(), and
                            // overall_attendance and phone get no fallback, so when they are null
                            // the bundle stores null instead of "N/A" or an empty string.
                            putString("app_session_id", appSessionID)
                            putString("user_id", userId)
                            putString("user_admission_id", viewModel.admNo)
                            putString("user_name", userName)
                            putString("app_name", appName)
                            putString("user_role", userRole)
                            putString("user_type", feePaid)
                            putString("report_type", reportType)
                            putString("overall_attendance", attendancePercent)
                            putString("month_name", monthSelected)
                            putString("month_attendance", monthAttendance)
                            putString("phone", phone)
                        }
                        // Both calls run in the click handler, so they fire once per click. They use the
                        // same event name and keys, so the two analytics streams line up.
                        ILApplication.sendFirebaseAnalytics("month_selected", fbBundle)
                    }),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This line shows the percentage: a value such as "85" appears as "85 %", while
                // "N/A" is shown unchanged. The same rule builds month_attendance for the
                // analytics events.
                Text(
                    text = "${
                        if (item.attendiePercent != "N/A") {
                            item.attendiePercent + " %"
                        } else "N/A"
                    }",
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = weightText,
                    fontFamily = appFontFamily
                )
                // The label comes from monthName applied to the item's id converted to Int. That
                // is the same value sent as month_name, so the shown month matches the reported
                // one.
                Text(
                    text = "${monthName(item.id?.toInt())}",
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = weightText,
                    fontFamily = appFontFamily
                )
            }
        }
    }
}
