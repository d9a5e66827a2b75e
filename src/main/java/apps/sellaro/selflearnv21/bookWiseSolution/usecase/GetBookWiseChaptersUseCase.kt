/*
 * Fetches the chapters of one book solution from the repository and wraps them in a
 * BookWiseChapterResult, filling only the chapter-list field.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class GetBookWiseChaptersUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    suspend operator fun invoke(book_solution_id: Int): BookWiseChapterResult {
        val chapterList = bookWiseSolutionRepository.getBookWiseSolutionChapters(book_solution_id)
        // Only bookWise_Chapter_result is set by name, so every other field of the result takes
        // its declared default.
        return BookWiseChapterResult(bookWise_Chapter_result = chapterList)
    }
}
