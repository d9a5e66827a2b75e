/*
 * Defines the input the attendance screen sends to its view model to request a report.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation

sealed class LiveClassAttendanceReportEvents{
    data class GetStudentAttendanceReport(val admissionNumber:String,val year: String):LiveClassAttendanceReportEvents()
}
