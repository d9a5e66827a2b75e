/*
 * Declares the suspending call that fetches one test's report list wrapped in a Resource.
 */
package apps.sellaro.lms.studentReport.testReport.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse

interface TestReportRepository {
     suspend fun getTestReport(testId: String): Resource<List<TestReportResponse>>
}
