/*
 * Use case that fetches the like and dislike state for one video solution from the feedback report
 * repository. It returns the state wrapped in a FeedbackReportResult, where only
 * getVideoLikeDislikeForVs is set.
 */
package apps.sellaro.selflearnv21.video.vsmodel

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository

class GetVideoLikeDislikeForVsUseCase(private val feedbackReportRepository: FeedbackReportRepository) {

    /** The like state of a video solution, in getVideoLikeDislikeForVs. */
    suspend operator fun invoke(videoSolutionId: Int, examId: Int, gradeId: Int): FeedbackReportResult {
        // Suspends until the repository answers; nothing here catches its exceptions, so they
        // reach the caller.
        return FeedbackReportResult(
            getVideoLikeDislikeForVs = feedbackReportRepository.getVideoLikeDislikeForVs(videoSolutionId, examId, gradeId)
        )
    }
}
