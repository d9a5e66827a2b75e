/*
 * Defines the one event that requests attendance for a given student ID.
 */
package apps.sellaro.lms.studentReport.attendanceReports.presentation

sealed class AttendanceEvents{
    data class GetAttendance(val studentID : String):AttendanceEvents()
}
