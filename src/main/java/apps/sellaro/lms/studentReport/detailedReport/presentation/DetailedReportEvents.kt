/*
 * Lists the three requests the presentation layer can send, each carrying the same arguments as
 * its matching GetReportDetailedAnalysisUseCase method.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

sealed class DetailedReportEvents {
    data class GetDetailedReport(val testId: String) : DetailedReportEvents()
    data class DownloadDetailedReport(val testId: String) : DetailedReportEvents()
    data class GetTestBenchmarkResult(val testId: Int, val totalScore: Int) : DetailedReportEvents()
}
