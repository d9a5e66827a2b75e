package apps.infinitylearn.lms.test.test_feedback.usecase

import apps.infinitylearn.lms.assessments.data.GetKeyAvailabilityResponse
import apps.infinitylearn.lms.core.util.Resource
import apps.infinitylearn.lms.test.test_feedback.repository.TestGetScoreRepository

/**
 * Passes the repository's Resource back unchanged, so the caller handles success and error.
 */
class GetKeyAvailabilityUseCases(
    private val testGetScoreRepository: TestGetScoreRepository
) {
    suspend fun getKeyAvailability(testId: String): Resource<GetKeyAvailabilityResponse> {
        return testGetScoreRepository.getKeyAvailability(testId)
    }
}
