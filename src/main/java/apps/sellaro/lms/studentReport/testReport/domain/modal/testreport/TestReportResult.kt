/*
 * Wraps a Resource holding a list of test reports.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal.testreport

import apps.sellaro.lms.core.util.Resource

/**
 * result stays null until a Resource is given.
 */
data class TestReportResult (
    val result: Resource<List<TestReportResponse>>? = null
)
