/*
 * Bundles the detailed-report use cases into one value for callers.
 */
package apps.sellaro.lms.studentReport.detailedReport.domain.usecase

data class DetailedReportUseCase(
    val getReportDetailedAnalysisUseCase: GetReportDetailedAnalysisUseCase
)
