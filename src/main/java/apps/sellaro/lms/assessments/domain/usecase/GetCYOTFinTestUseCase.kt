/*
 * Asks the repository to finish one self-created test and wraps the reply in a CyotFinishResponse.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionFinishRepository
import apps.sellaro.lms.assessments.data.CyotFinishResponse

class GetCYOTFinTestUseCase constructor(private val onlineAssessmentDetailRepository: CYOTOnlineQuestionFinishRepository){
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend operator fun invoke(
        createOwnTestId: Int
    ): CyotFinishResponse = CyotFinishResponse(
        onlineAssessmentDetailRepository.finishTest(
            createOwnTestId
        )
    )
}
