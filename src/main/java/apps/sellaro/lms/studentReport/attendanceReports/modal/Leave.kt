/*
 * Holds one leave record as nullable strings; every field defaults to null when omitted.
 */
package apps.sellaro.lms.studentReport.attendanceReports.modal

data class Leave(
    var dateAndYear: String ?=null,
    var durationOfLeave : String ?=null,
    var durationWithDate : String ?=null,
    var typeOfLeave : String ?=null,
    var statusOfLeave : String ?=null
)
