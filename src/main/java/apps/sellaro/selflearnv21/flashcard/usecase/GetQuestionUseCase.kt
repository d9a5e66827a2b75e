/*
 * Loads a single question by id from QuestionRepository and wraps it in a QuestionResult.
 */
package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.QuestionResult
import apps.sellaro.selflearnv21.flashcard.repository.QuestionRepository
import javax.inject.Inject

class GetQuestionUseCase @Inject constructor(private val questionRepository: QuestionRepository){
    /**
     * The id goes to the repository unchecked, and repository failures reach the caller because
     * nothing is caught.
     */
    suspend operator fun invoke(questionid: String): QuestionResult {
        // Fills the singular questionResult field, so questionsResult keeps its default.
        return QuestionResult(questionResult =questionRepository.getQuestion(questionid))
    }
}
