/*
 * Fetches the instructions for a user-created test by passing its id straight to LMSApi.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.CyotTestInstructionResponse

class CyotTestInstructionUseCase(private val repository: LMSApi) {
    /**
     * Nothing is wrapped or caught here. Any exception thrown by the API call reaches the caller,
     * unlike FinishAssignmentUsecase, which returns a Resource.
     */
    suspend operator fun invoke( createownTestId: Int): CyotTestInstructionResponse {
        return repository.getCyotTestInstruction(createownTestId)
    }
}
