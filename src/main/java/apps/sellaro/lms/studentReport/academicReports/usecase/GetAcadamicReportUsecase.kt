/*
 * Fetches a student's academic report through the repository and wraps the reply in a result
 * object.
 */
package apps.sellaro.lms.studentReport.academicReports.usecase

import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportResult
import apps.sellaro.lms.studentReport.academicReports.repository.AcedamicReportRepository

class GetAcadamicReportUsecase(
    private val academicReportRepository: AcedamicReportRepository
) {
    /**
     * Has no try block, so any exception thrown by the repository reaches the caller unwrapped.
     */
    suspend operator fun invoke(studentId: String): AcademicReportResult {
        return AcademicReportResult(
            academicReportRepository.getAcedamicReport(studentId)
        )
    }
}
