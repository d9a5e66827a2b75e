/*
 * Declares the detailed-report data operations: fetching the analysis, downloading the report and
 * looking up a benchmark. Each is a suspend call that wraps its payload in a Resource.
 */
package apps.sellaro.lms.studentReport.detailedReport.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.BenchMarkResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.DownloadReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse

interface DetailedReportRepository {

    suspend fun getReportDetailedAnalysis(testId: String): Resource<DetailedAnalysisReportResponse>
    suspend fun downloadReport(testId: String): Resource<DownloadReportResponse>
    /**
     * Takes a numeric test id and a total score, unlike the string ids of the other two calls.
     */
    suspend fun getTestBenchmarkResult(testId: Int,totalScore: Int): Resource<BenchMarkResponse>
}
