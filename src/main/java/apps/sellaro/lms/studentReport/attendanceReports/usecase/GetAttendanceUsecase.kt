/*
 * Fetches a student's attendance from the repository and wraps the raw data in an
 * AttendanceResult.
 */
package apps.sellaro.lms.studentReport.attendanceReports.usecase

import apps.sellaro.lms.studentReport.attendanceReports.data.AttendanceRepository
import apps.sellaro.lms.studentReport.attendanceReports.modal.AttendanceResult

class GetAttendanceUsecase(private val attendanceRepository: AttendanceRepository) {

    /**
     * Marked operator so callers write getAttendanceUsecase(id) rather than calling invoke by
     * name.
     */
    suspend operator fun invoke(studentID:String): AttendanceResult {
        val data=attendanceRepository.getAttendance(studentID)
        return AttendanceResult(data)
    }


}
