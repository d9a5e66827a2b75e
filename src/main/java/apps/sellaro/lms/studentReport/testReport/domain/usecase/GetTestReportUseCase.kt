/*
 * Fetches one test's report from the repository and wraps it in a TestReportResult.
 */
package apps.sellaro.lms.studentReport.testReport.domain.usecase

import apps.sellaro.lms.studentReport.testReport.data.TestReportRepository
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResult

class GetTestReportUseCase(
    private val testReportRepository: TestReportRepository
) {
    /**
     * Because this is operator invoke, callers run it as useCase(testId) from a coroutine or
     * another suspend function.
     */
    suspend operator fun invoke(testId: String): TestReportResult {
        val resource = testReportRepository.getTestReport(testId)
        return TestReportResult(resource)
    }

}
