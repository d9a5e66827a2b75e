/*
 * Fetches the books for a subject within an exam and subtenant, and returns them as the
 * bookListResult field of a BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class GetSubjectBookWiseSolutionUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    suspend operator fun invoke(examId: Int, subjectId: Int, subtenantId: Int): BookWiseChapterResult {
        // The ids are forwarded unchanged with no checks here, so zero or negative ids reach the
        // repository exactly as given.
        val subjectBooks = bookWiseSolutionRepository.getSubjectWiseBooks(examId, subjectId, subtenantId)
        return BookWiseChapterResult(bookListResult = subjectBooks)
    }
}
