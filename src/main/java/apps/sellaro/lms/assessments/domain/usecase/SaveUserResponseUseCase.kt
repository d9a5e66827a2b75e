package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.SaveUserAnsRequest

/**
 * Callers always get a null result here, so they must handle the no-outcome case.
 */
class SaveUserResponseUseCase(
    private val repository: OnlineAssessmentDetailRepository
) {
    // Saving is currently disabled: always yields an empty result without calling the repository.
    suspend fun invoke(
        saveUserAnsRequest: SaveUserAnsRequest
    ): SaveUserResponseResult {
        return SaveUserResponseResult(result = null)
    }
}
