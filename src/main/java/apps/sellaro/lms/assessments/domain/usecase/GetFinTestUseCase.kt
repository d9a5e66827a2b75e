package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.FinishResponse
import apps.sellaro.lms.assessments.data.OnlineQuestionFinishRepository
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload

class GetFinTestUseCase(
    private val onlineAssessmentDetailRepository: OnlineQuestionFinishRepository
) {

    /**
     * Finishing takes the offline answers payload type, which reaches finishTest unchanged; the
     * outcome is exposed as FinishResponse.result.
     */
    suspend operator fun invoke(saveTestOfflineTestAnswersPayload: SaveOfflineTestAnswersPayload): FinishResponse {


        return FinishResponse(
            result =  onlineAssessmentDetailRepository.finishTest(saveTestOfflineTestAnswersPayload)
        )
    }


}
