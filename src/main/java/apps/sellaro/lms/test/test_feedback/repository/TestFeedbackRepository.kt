/*
 * Declares how test feedback is sent to the server; callers get a Resource holding the response or
 * an error instead of an exception.
 */
package apps.sellaro.lms.test.test_feedback.repository

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse

@Repository
interface TestFeedbackRepository {

    suspend fun putTestFeedbackDetails(request: ExperienceRequest) : Resource<LiveClassFeedbackResponse>
}
