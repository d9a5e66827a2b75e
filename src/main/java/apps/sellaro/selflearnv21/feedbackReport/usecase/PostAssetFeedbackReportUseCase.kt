/*
 * Sends one asset feedback report to the repository and returns the repository's reply in the
 * second slot of a FeedbackReportResult whose remaining slots are null.
 */
package apps.sellaro.selflearnv21.feedbackReport.usecase

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository

class PostAssetFeedbackReportUseCase(private val feedbackReportRepository: FeedbackReportRepository) {
    /**
     * The report object is forwarded whole, with no validation or changes in this class.
     */
    suspend operator fun invoke(postAssetFeedbackReport: PostAssetFeedbackReport): FeedbackReportResult {
        // Despite its name, this value holds the repository's response to the post, not a set of
        // options.
        val feedbackReportOptions = feedbackReportRepository.postAssetFeedbackReport(postAssetFeedbackReport)
        // Only the second argument is named; the first null and the four trailing nulls are placed
        // by position.
        return FeedbackReportResult(
            null,
            postAssetFeedbackReportResult = feedbackReportOptions,
            null,
            null,
            null,
            null
        )
    }
}
