package apps.sellaro.lms.liveClasses.feedback.domain.usecase

import apps.sellaro.lms.liveClasses.feedback.data.LiveClassesFeedbackRepository
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassesFeedbackDetailsResult

class PostLiveClassesFeedbackDetailsUseCase constructor(
        private val liveClassesFeedbackRepository: LiveClassesFeedbackRepository
) {

    /**
     * The request body goes to the repository unchanged. Posting returns the same result type
     * as fetching details, so callers read one type for both.
     */
    suspend operator fun invoke(requestBody: LiveClassFeedbackRequest): LiveClassesFeedbackDetailsResult {
        // The post result goes into the second field; the first stays empty
        return LiveClassesFeedbackDetailsResult(null, liveClassesFeedbackRepository.postLiveClassesFeedbackDetails(requestBody))
    }
}
