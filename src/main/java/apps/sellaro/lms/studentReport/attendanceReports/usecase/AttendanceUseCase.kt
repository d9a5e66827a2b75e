/*
 * Wraps the attendance-fetching use case in one holder object for callers.
 */
package apps.sellaro.lms.studentReport.attendanceReports.usecase

data class AttendanceUseCase(
    val getAttendanceUseCase: GetAttendanceUsecase
)
