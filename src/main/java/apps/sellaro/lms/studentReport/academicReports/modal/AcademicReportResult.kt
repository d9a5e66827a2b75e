/*
 * Holds an optional Resource wrapping the academic reports response, null by default.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import apps.sellaro.lms.core.util.Resource

data class AcademicReportResult(val result: Resource<AcademicReportsResponse>? = null)
