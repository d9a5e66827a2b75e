/*
 * Holds one class-attendance record as nullable string fields, each null unless supplied.
 */
package apps.sellaro.lms.studentReport.attendanceReports.modal

data class ClassAttendance(
    var classAttendedTime : String ?= null,
    var status : String ?= null,
    var subject : String ?= null,
    var topic : String ?= null,
    var duration : String ?= null,
    var teacher : String ?= null,
)
