/*
 * Turns each repository call into a GetHwScoreResult and fills only the field that matches the
 * call. The caller must read the matching field.
 */
package apps.sellaro.lms.assignments.score.domain.usecases

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assignments.score.data.HwScoreRepository
import apps.sellaro.lms.assignments.score.presentation.GetHwScoreResult
import retrofit2.http.Body

class GetScoreUseCase(private val repository: HwScoreRepository) {

    /**
     * Fills only scoreResult, so requestBodyResult keeps its default value.
     */
    suspend fun getScore(homeWorkId: Int): GetHwScoreResult {
        return GetHwScoreResult(
            scoreResult = repository.getStudentAssignmentScorePost(homeWorkId)
        )
    }

    /**
     * The request body is passed to the repository without changes.
     */
    suspend fun postHomeworkFeedback(
        @Body requestBody: ExperienceRequest
    ): GetHwScoreResult {
        return GetHwScoreResult(
            requestBodyResult = repository.postHwFeedbackDetails(requestBody)
        )
    }
}
