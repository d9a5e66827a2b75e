/*
 * Sends a create-test request through the repository and wraps the result in a CreateTestResult.
 * The view model then reads that wrapper's Resource to tell success from error.
 */
package apps.sellaro.lms.cyot.createTestNow.domain.usecase

import apps.sellaro.lms.cyot.createTestNow.data.CreateTestRepository
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResult

class PostCreateTestUseCase(
    private val createTestRepository: CreateTestRepository
) {
    suspend operator fun invoke(createTestPayLoad: CreateTestRequest): CreateTestResult{
        val createTestResult = createTestRepository.createOwnStudentTest(createTestPayLoad)
        return CreateTestResult(createTestResult)

    }
}
