/*
 * Holds one student's attendance summary, leave requests and per-class records, all mutable with
 * null or empty defaults.
 */
package apps.sellaro.lms.studentReport.attendanceReports.modal

data class AttendanceResponse(
    var studentID: String? = null,
    var overallAttendance: String? = null,
    var date: String? = null,
    var attendanceStatus: String? = null,
    var leave: ArrayList<Leave> = ArrayList(),
    var classAttendance: ArrayList<ClassAttendance> = ArrayList()
)
