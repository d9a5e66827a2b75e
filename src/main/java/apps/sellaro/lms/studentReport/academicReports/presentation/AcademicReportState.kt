/*
 * Snapshot of academic report loading: a busy flag, plus the fetched response (null by default).
 */
package apps.sellaro.lms.studentReport.academicReports.presentation

import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse

data class AcademicReportState(
    val isLoading:Boolean=false,
    val AcademicReport:AcademicReportsResponse?=null
)
