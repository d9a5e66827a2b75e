/*
 * Sends a student-built test to the repository for validation and wraps the response in a
 * step-three result.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.usecase

import apps.sellaro.lms.cyot.cyotStepThree.data.CyotStepThreeRepository
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResult
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest

class PostValidateStudentOwnTestUseCase(
    private val cyotStepThreeRepository: CyotStepThreeRepository
) {
    suspend operator fun invoke(ownTestValidationRequest: ValidateStudentOwnTestRequest): CYOTStepThreeResult {
        val ownTestValidationResponse =
            cyotStepThreeRepository.createOwnStudentTestValidation(ownTestValidationRequest)
        // Only validateOwnTestResult is set here, and the other field keeps its default. Any
        // exception from the repository reaches the caller uncaught.
        return CYOTStepThreeResult(
            validateOwnTestResult = ownTestValidationResponse
        )
    }
}
