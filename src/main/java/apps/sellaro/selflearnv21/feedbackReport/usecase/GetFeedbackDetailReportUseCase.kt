/*
 * Loads feedback report options for one asset from the repository and wraps them in a
 * FeedbackReportResult in which only the first slot is set.
 */
package apps.sellaro.selflearnv21.feedbackReport.usecase

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository

class GetFeedbackDetailReportUseCase(private val feedbackReportRepository: FeedbackReportRepository) {
    suspend operator fun invoke(assetId: Int): FeedbackReportResult {
        // The assetId is passed on unchanged; no range or existence check happens here.
        val feedbackReportOptions = feedbackReportRepository.getFeedbackDetailReportOptions(assetId)
        // The first argument is named in its own position, so the five following nulls fill the
        // later slots in order.
        return FeedbackReportResult(
            getFeedbackDetailReportOptionsResult = feedbackReportOptions,
            null,
            null,
            null,
            null,
            null
        )
    }
}
