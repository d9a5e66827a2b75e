/*
 * Holds the attendance screen state: a loading flag and the fetched response, null until loaded.
 */
package apps.sellaro.lms.studentReport.attendanceReports.presentation

import apps.sellaro.lms.studentReport.attendanceReports.modal.AttendanceResponse

data class AttendanceState(
    val isLoading: Boolean = false,
    val Attendance : AttendanceResponse? = null
)
