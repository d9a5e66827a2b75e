/*
 * Declares suspend calls to fetch a homework's score and to post homework feedback, each returning
 * a Resource so callers get success or error values.
 */
package apps.sellaro.lms.assignments.score.data

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.auth.domain.model.ScoreResult
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse

interface HwScoreRepository {
    suspend fun getStudentAssignmentScorePost( homeWorkId : Int ): Resource<ScoreResult>
    suspend fun postHwFeedbackDetails( requestBody: ExperienceRequest): Resource<LiveClassFeedbackResponse>
}
