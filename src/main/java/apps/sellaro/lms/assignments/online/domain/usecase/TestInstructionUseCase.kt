/*
 * Fetches test instructions for a schedule id from LMSApi, passing the nullable forDownload flag
 * (false by default) through unchanged.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.TestInstructionResponse

class TestInstructionUseCase(
    private val repository: LMSApi
) {

    suspend operator fun invoke(scheduleId: Int,forDownload:Boolean?=false): TestInstructionResponse {
       return repository.getStudentTestInstruction(scheduleId,forDownload)

    }

}
