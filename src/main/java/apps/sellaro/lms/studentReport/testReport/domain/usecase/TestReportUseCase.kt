/*
 * A data class that holds GetTestReportUseCase, so callers get the test report use cases as one
 * value.
 */
package apps.sellaro.lms.studentReport.testReport.domain.usecase

data class TestReportUseCase(
    val getTestReportUseCase: GetTestReportUseCase,
)
