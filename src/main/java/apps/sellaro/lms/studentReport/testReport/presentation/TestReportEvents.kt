/*
 * Sealed event hierarchy whose only case requests a test report by its string id.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

sealed class TestReportEvents {

    data class GetTestReport (val testId : String) : TestReportEvents()
}
