/*
 * Input events for academic reports; the single case requests one student's report.
 */
package apps.sellaro.lms.studentReport.academicReports.presentation

sealed class AcademicReportEvents {
    data class GetAcademicReport(val studentId:String) : AcademicReportEvents()
}
