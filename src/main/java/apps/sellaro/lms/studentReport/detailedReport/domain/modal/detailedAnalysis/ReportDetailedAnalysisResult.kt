package apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.BenchMarkResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.DownloadReportResponse

/**
 * The outcome of one detailed-report call; only the field of that call is set.
 */
data class ReportDetailedAnalysisResult(
    val result: Resource<DetailedAnalysisReportResponse>? = null,
    val downloadReportResult: Resource<DownloadReportResponse>? = null,
    val testBenchmarkResult: Resource<BenchMarkResponse>? = null
)
