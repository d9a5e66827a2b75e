/*
 * Turns a student's admission number and year into a live class attendance report result by
 * passing both to the repository unchanged and wrapping its Resource.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.usecase

import apps.sellaro.lms.liveClasses.attendance.domain.modal.LiveClassAttendanceReportResult
import apps.sellaro.lms.liveClasses.data.LiveClassAttendanceRepository

class GetStudentAttendanceReportUseCase(private val liveClassAttendanceRepository: LiveClassAttendanceRepository)
{
    /**
     * As an operator, callers invoke the instance like a function; it suspends while the
     * repository call runs.
     */
    suspend operator fun invoke(
        admissionNumber: String,
        year:String,
    ): LiveClassAttendanceReportResult {
        return LiveClassAttendanceReportResult(
            result = liveClassAttendanceRepository.getStudentAttendanceReport(admissionNumber,year)
        )
    }
}
