package apps.sellaro.lms.studentReport.attendanceReports.screen

/**
 * Shared no-op click handler.
 */
private object EmptyAttendanceAction : () -> Unit {
  /**
   * A single shared instance that returns Unit and never does anything.
   */
  override fun invoke() = Unit
}
