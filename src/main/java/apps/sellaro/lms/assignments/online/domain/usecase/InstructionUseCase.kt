/*
 * Loads the instructions for a homework item by asking LMSApi for them by homework id.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.domain.model.InstructionResult

class InstructionUseCase(private val repository: LMSApi) {

    suspend operator fun invoke(
        homeWorkId: Int
    ): InstructionResult {
        // The API result is returned as is. Any exception from the call reaches the caller.
        return repository.getStudentHomeworkInstrucation(homeWorkId)
    }

}
