/*
 * Fetches the duration and question count from the repository and wraps that response in a
 * step-three result.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.usecase

import apps.sellaro.lms.cyot.cyotStepThree.data.CyotStepThreeRepository
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResult

class GetCyotStepThreeUseCase(
    private val cyotStepThreeRepository: CyotStepThreeRepository
) {
    suspend operator fun invoke(): CYOTStepThreeResult {
        val cyotStepThreeResponse = cyotStepThreeRepository.getDurationAndQuestionCount()
        // Only the result field is set here, so the validation field keeps its default.
        return CYOTStepThreeResult(
            result = cyotStepThreeResponse
        )
    }
}
