/*
 * Reads the asset types from the repository and returns them as a FeedbackReportResult in which
 * only the asset type slot is filled.
 */
package apps.sellaro.selflearnv21.feedbackReport.usecase

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository

class GetAssetTypeIdsUseCase(private val feedbackReportRepository: FeedbackReportRepository) {
    suspend operator fun invoke(): FeedbackReportResult {
        // This suspends until the repository answers; with no try/catch here, any exception from
        // the repository reaches the caller.
        val assetTypeResources = feedbackReportRepository.getAssetTypes()
        // Arguments are positional, so the asset types go into the third slot and the other five
        // are null.
        return FeedbackReportResult(
            null,
            null,
            assetTypeResources,
            null,
            null,
            null
        )
    }
}
