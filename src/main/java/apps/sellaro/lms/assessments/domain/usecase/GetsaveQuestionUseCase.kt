/*
 * Saves one question: the SaveQuestion payload goes unchanged to the repository's saveQuestion,
 * and its return value becomes SaveQuestionResponse.result. Nothing is validated or caught here,
 * so repository exceptions reach the suspending caller.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.OnlineQuestionSaveRepository
import apps.sellaro.lms.assessments.data.SaveQuestionResponse
import apps.sellaro.lms.assessments.data.response.save.SaveQuestion

class GetsaveQuestionUseCase(
    private val onlineAssessmentDetailRepository: OnlineQuestionSaveRepository
) {

    /**
     * Mirrors the CYOT save use case with SaveQuestion and its own repository.
     */
    suspend operator fun invoke(saveQuestion: SaveQuestion): SaveQuestionResponse {


        return SaveQuestionResponse(
            result =  onlineAssessmentDetailRepository.saveQuestion(saveQuestion)
        )
    }


}
