package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.liveClasses.attendance.domain.modal.LCAttendanceData

/**
 * Click on a month cell: selects it, tells the caller, and puts the month's totals into the shared
 * total states.
 */
internal class MonthClickAction(
    private val index: Int,
    private val onMonthClick: (Int) -> Unit,
    private val item: LCAttendanceData,
    private val clickedIndex: MutableState<Int>,
    private val totalPresent: MutableState<Int>,
    private val totalAbsent: MutableState<Int>,
    private val totalHalfDay: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        clickedIndex.value = index
        onMonthClick(index)
        totalPresent.value = item.fullAttendance?.toDoubleOrNull()?.toInt() ?: 0
        totalAbsent.value = item.totalAbsent?.toDoubleOrNull()?.toInt() ?: 0
        totalHalfDay.value = item.halfAttendance?.toInt() ?: 0
    }
}
