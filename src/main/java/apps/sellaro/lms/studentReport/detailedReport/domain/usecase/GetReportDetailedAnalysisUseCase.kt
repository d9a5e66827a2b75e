/*
 * Wraps each detailed-report repository call in a ReportDetailedAnalysisResult, setting only the
 * field that matches the call; the other constructor fields must have defaults for these calls to
 * compile.
 */
package apps.sellaro.lms.studentReport.detailedReport.domain.usecase

import apps.sellaro.lms.studentReport.detailedReport.data.DetailedReportRepository
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ReportDetailedAnalysisResult

class GetReportDetailedAnalysisUseCase(private val detailedReportRepository: DetailedReportRepository) {
    /**
     * Suspends until the repository answers; nothing here catches errors, so any exception from
     * the repository reaches the caller.
     */
    suspend fun getDetailReport(testId: String): ReportDetailedAnalysisResult {
        return ReportDetailedAnalysisResult(
            result = detailedReportRepository.getReportDetailedAnalysis(
                testId
            )
        )
    }

    suspend fun downloadDetailedReport(testId: String): ReportDetailedAnalysisResult {
        return ReportDetailedAnalysisResult(
            downloadReportResult = detailedReportRepository.downloadReport(testId)
        )
    }

    /**
     * Takes an Int test id, unlike the String ids of the other two calls, and passes totalScore
     * through unchanged.
     */
    suspend fun getTestBenchmarkResult(testId: Int, totalScore: Int): ReportDetailedAnalysisResult {
        return ReportDetailedAnalysisResult(
            testBenchmarkResult = detailedReportRepository.getTestBenchmarkResult(testId, totalScore)
        )
    }
}
