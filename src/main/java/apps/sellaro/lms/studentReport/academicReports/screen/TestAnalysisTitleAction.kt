/*
 * Holds a no-op callback; the getter returns a new empty lambda on each read.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

private val testAnalysisTitleAction: () -> Unit get() = {}
