/*
 * Declares the contract for fetching one student's academic report by id, wrapped in a Resource
 * for the caller.
 */
package apps.sellaro.lms.studentReport.academicReports.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse

@Repository
interface AcedamicReportRepository {
    suspend fun getAcedamicReport(studentId: String): Resource<AcademicReportsResponse>
}
