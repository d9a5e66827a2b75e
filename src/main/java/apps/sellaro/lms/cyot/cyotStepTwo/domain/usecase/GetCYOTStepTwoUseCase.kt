/*
 * Use case that fetches chapters for an exam and user from CmsRepository and wraps them in
 * CYOTStepTwoResult.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase

import apps.sellaro.lms.assignments.offline.data.repository.CmsRepository
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoResult

class GetCYOTStepTwoUseCase (
    private  val cyotStepTwoRepository: CmsRepository
){

    /**
     * Called as useCase(examId, userId, body) from a coroutine; repository exceptions are not
     * caught here.
     */
    suspend operator fun invoke(
        examId:String,
        userId:String,
        requestBody:CYOTStepTwoRequest
    ): CYOTStepTwoResult {
        return CYOTStepTwoResult(cyotStepTwoRepository.getChaptersForExamSubjectGrades(examId,userId,requestBody))
    }
}
