/*
 * A do-nothing callback for slots that need an action but have none.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

val TestReportEmptyAction: () -> Unit = {}
