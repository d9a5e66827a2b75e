/*
 * Sends a learner's progress on a book exercise question to the repository and wraps the answer in
 * a BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.model.UpdateQuestionProgressForBookExercise
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class PutExerciseQueUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    /** Saves the learner's progress on an exercise question, in updateExerciseQuestionProgress. */
    suspend operator fun invoke(updateQuestionProgressForBookExercise: UpdateQuestionProgressForBookExercise): BookWiseChapterResult {
        // Only updateExerciseQuestionProgress is passed; the other fields keep their default
        // values.
        return BookWiseChapterResult(
            updateExerciseQuestionProgress = bookWiseSolutionRepository.updateBookwiseExerciseQuestion(updateQuestionProgressForBookExercise)
        )
    }
}
