/*
 * Retrieves the question ids for one exercise from the repository and returns them as the
 * getQuestionIdsResult field of a BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class GetQuestionIdsUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    suspend operator fun invoke(exercise_id: Int): BookWiseChapterResult {
        val questionIds = bookWiseSolutionRepository.getQuestionIds(exercise_id)
        // All other result fields take their declared defaults.
        return BookWiseChapterResult(getQuestionIdsResult = questionIds)
    }
}
