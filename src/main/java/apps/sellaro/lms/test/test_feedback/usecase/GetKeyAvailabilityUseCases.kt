/*
 * Forwards a key-availability lookup for one test to the score repository, adding no logic of its
 * own.
 */
package apps.sellaro.lms.test.test_feedback.usecase

import apps.sellaro.lms.assessments.data.GetKeyAvailabilityResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepository

class GetKeyAvailabilityUseCases(
    private val testGetScoreRepository: TestGetScoreRepository
) {
    /**
     * Returns the repository's Resource as is, so callers handle its states themselves.
     */
    suspend fun getKeyAvailability(testId: String): Resource<GetKeyAvailabilityResponse> {
        return testGetScoreRepository.getKeyAvailability(testId)
    }
}
