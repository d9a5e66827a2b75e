/*
 * Declares how live-class feedback is loaded and submitted, with each suspend call returning its
 * result or failure wrapped in Resource.
 */
package apps.sellaro.lms.liveClasses.feedback.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassesFeedbackDetailsResponse

@Repository
interface LiveClassesFeedbackRepository {
    /**
     * Takes the id and the classId together and must be called from a coroutine.
     */
    suspend fun getLiveClassesFeedbackDetails(
        id: String,
        classId: String
    ): Resource<LiveClassesFeedbackDetailsResponse>

    suspend fun postLiveClassesFeedbackDetails(
        requestBody: LiveClassFeedbackRequest
    ): Resource<LiveClassFeedbackResponse>

}
