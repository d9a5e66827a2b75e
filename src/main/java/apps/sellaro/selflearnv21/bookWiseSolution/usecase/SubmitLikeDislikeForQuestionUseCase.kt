/*
 * Sends a like or dislike for a question through the repository and wraps the answer in a
 * BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.model.ExerciseLikeDislikeApiBody
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class SubmitLikeDislikeForQuestionUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    /** Sends a like or dislike of a question, in submitLikeDislikeForQuestion. */
    suspend operator fun invoke(exerciseLikeDislikeApiBody: ExerciseLikeDislikeApiBody): BookWiseChapterResult {
        // Only submitLikeDislikeForQuestion is passed; the other fields keep their default values.
        return BookWiseChapterResult(
            submitLikeDislikeForQuestion = bookWiseSolutionRepository.submitLikeDislikeForQuestion(exerciseLikeDislikeApiBody)
        )
    }
}
