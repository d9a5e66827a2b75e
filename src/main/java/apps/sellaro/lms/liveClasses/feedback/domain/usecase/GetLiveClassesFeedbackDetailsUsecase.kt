/*
 * Fetches feedback details for an id and a class id from the repository and wraps the repository's
 * answer in a result object.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.usecase

import apps.sellaro.lms.liveClasses.feedback.data.LiveClassesFeedbackRepository
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassesFeedbackDetailsResult

class GetLiveClassesFeedbackDetailsUsecase constructor(private val liveClassesFeedbackRepository: LiveClassesFeedbackRepository) {

    /**
     * Always returns a result; only its result field is filled.
     */
    suspend operator fun invoke(id: String, classId: String): LiveClassesFeedbackDetailsResult {
        // Both ids pass through unchanged, in the same order.
        val resource = liveClassesFeedbackRepository.getLiveClassesFeedbackDetails(id, classId)
        return LiveClassesFeedbackDetailsResult(result = resource)
    }
}
