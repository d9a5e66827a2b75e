/*
 * Asks the repository for a video's like count within an exam and grade, and returns it wrapped in
 * a FeedbackReportResult's getVideoLikes field.
 */
package apps.sellaro.selflearnv21.video

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository

class GetLikeByVideoIdUseCase constructor(private val feedbackReportRepository: FeedbackReportRepository) {
    suspend operator fun invoke(videoId: Int, examId: Int,gradeId: Int): FeedbackReportResult {
        val likesCount = feedbackReportRepository.getVideoLikesCount(videoId,examId, gradeId)
        return FeedbackReportResult(getVideoLikes = likesCount)
    }
}
