/*
 * Immutable snapshot of three loads (analysis, benchmark and download), each a loading flag plus a
 * response left null until set.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import apps.sellaro.lms.studentReport.detailedReport.domain.modal.BenchMarkResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.DownloadReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse

data class DetailedReportState(
    val isDetailedReportLoading: Boolean = false,
    val isDownloadReportLoading : Boolean = false,
    val reportDetailedReportResponse : DetailedAnalysisReportResponse? = null,
    val testBenchmarkResponse : BenchMarkResponse? = null,
    val isTestBenchmarkLoading : Boolean = true,
    val downloadReportResponse: DownloadReportResponse? = null,
)
