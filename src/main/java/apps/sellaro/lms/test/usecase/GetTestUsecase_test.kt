/*
 * Fetches test data for the given college id from the repository and returns it wrapped in a
 * TestResult.
 */
package apps.sellaro.lms.test.usecase

import apps.sellaro.lms.test.data.TestRepository
import apps.sellaro.lms.test.modal.TestResult

class GetTestUsecase_test(private val testRepository: TestRepository) {
    suspend operator fun invoke(collegeId: String): TestResult {
        return TestResult(testRepository.getTest(collegeId))
    }
}
