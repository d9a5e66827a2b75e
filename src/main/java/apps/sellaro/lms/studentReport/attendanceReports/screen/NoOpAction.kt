/*
 * A shared no-argument callback that does nothing when it is called.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
