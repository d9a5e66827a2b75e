/*
 * Holds the screen's loading flag and reports; the defaults mean not loading and no data.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse

data class TestReportState(
    val isTestReportLoading : Boolean= false,
    val testReportResponseState : List<TestReportResponse>? = null
)
