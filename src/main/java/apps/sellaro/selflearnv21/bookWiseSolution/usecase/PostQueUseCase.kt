/*
 * Fetches questions by id through the repository and returns them as the postQueResult of a
 * BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository
import apps.sellaro.selflearnv21.flashcard.model.QuestionIds

class PostQueUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    /** The questions of the given ids, in postQueResult. */
    suspend operator fun invoke(questionIds: QuestionIds): BookWiseChapterResult {
        // Only postQueResult is passed, so every other field of the result keeps its default
        // value.
        return BookWiseChapterResult(postQueResult = bookWiseSolutionRepository.getQuestion(questionIds))
    }
}
