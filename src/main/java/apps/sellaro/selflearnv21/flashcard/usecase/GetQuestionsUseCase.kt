package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.flashcard.model.QuestionResult
import apps.sellaro.selflearnv21.flashcard.repository.QuestionRepository
import javax.inject.Inject

class GetQuestionsUseCase @Inject constructor(private val questionRepository: QuestionRepository){
    suspend operator fun invoke(questionIds: QuestionIds): QuestionResult {
        // Fills the plural questionsResult, not questionResult, so callers must read the field
        // that matches the use case they called.
        return QuestionResult(questionsResult =questionRepository.getQuestions(questionIds))
    }
}
