/*
 * Submits a practice question through the repository and wraps the repository's response in a
 * GetPracticeQuestionResult. Callers invoke the instance directly as a function from a coroutine.
 */
package apps.sellaro.selflearnv21.practiceInRevise.usecase

import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionResult
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.repository.SubmitAndGetPracticeQuestionRepository

class GetPracticeQuestionResponseUseCase (private val submitAndGetPracticeQuestionRepository: SubmitAndGetPracticeQuestionRepository){
    /**
     * When the caller omits version, it defaults to "v4" and is passed unchanged to the
     * repository.
     */
    suspend operator fun invoke(savePracticeQuestion: SavePracticeQuestion, version: String="v4") : GetPracticeQuestionResult{
        val submitQuestionApiResponse =
            submitAndGetPracticeQuestionRepository.submitAndGetPracticeQuestion(version, savePracticeQuestion)
        return GetPracticeQuestionResult(submitQuestionApiResponse)
    }
}
