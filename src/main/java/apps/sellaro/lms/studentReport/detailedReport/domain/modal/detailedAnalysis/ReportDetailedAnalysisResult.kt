package apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.BenchMarkResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.DownloadReportResponse

/**
 * Each use-case call fills one of the three results; the view model reads them as result,
 * downloadReportResult and testBenchmarkResult.
 */
data class ReportDetailedAnalysisResult(
    val reportDetailedAnalysisResource: Resource<DetailedAnalysisReportResponse>? = null,
    val downloadReport: Resource<DownloadReportResponse>? = null,
    val testBenchmark: Resource<BenchMarkResponse>? = null
) {
    val result get() = reportDetailedAnalysisResource
    val downloadReportResult get() = downloadReport
    val testBenchmarkResult get() = testBenchmark
}
