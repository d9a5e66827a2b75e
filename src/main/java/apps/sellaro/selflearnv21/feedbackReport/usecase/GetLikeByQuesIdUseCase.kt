/*
 * Looks up like data for a set of questions within an exam and grade, and returns it in the fourth
 * slot of an otherwise empty FeedbackReportResult.
 */
package apps.sellaro.selflearnv21.feedbackReport.usecase

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository

class GetLikeByQuesIdUseCase(private val feedbackReportRepository: FeedbackReportRepository) {
    /**
     * The questionIds list goes to the repository as given; an empty list is not special-cased
     * here.
     */
    suspend operator fun invoke(questionIds: ArrayList<String>,examId:Int,gradeId:Int): FeedbackReportResult {
        // examId and gradeId are passed by name, so their order matches the repository's
        // parameters and not this call.
        val feedbackReportOptions = feedbackReportRepository.getLikeIdByQuesId(questionIds,examId = examId, gradeId = gradeId)
        // The first slot is named and set to null explicitly, so the like data lands fourth.
        return FeedbackReportResult(
            getFeedbackDetailReportOptionsResult = null,
            null,
            null,
            feedbackReportOptions,
            null,
            null
        )
    }
}
