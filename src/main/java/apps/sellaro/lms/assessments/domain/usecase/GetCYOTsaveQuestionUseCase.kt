package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionSaveRepository
import apps.sellaro.lms.assessments.data.SaveQuestionResponse
import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions

class GetCYOTsaveQuestionUseCase(
    private val onlineAssessmentDetailRepository: CYOTOnlineQuestionSaveRepository
) {

    /**
     * The payload goes unchanged to saveQuestion; no check happens here, and the outcome is
     * read from SaveQuestionResponse.result.
     */
    suspend operator fun invoke(saveCyotQuestions: SaveCyotQuestions): SaveQuestionResponse {


        return SaveQuestionResponse(
            result =  onlineAssessmentDetailRepository.saveQuestion(saveCyotQuestions)
        )
    }


}
