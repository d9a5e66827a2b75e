/*
 * Loads the sections of a chapter, scoped by grade and exam, and wraps them in the
 * getSectionsForChapterResult field of BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class GetSectionsForChapterUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    suspend operator fun invoke(chapterId: Int, gradeId: Int, examId: Int): BookWiseChapterResult {
        // Arguments reach the repository in chapter, grade, exam order, matching this method's own
        // parameters.
        val sectionList = bookWiseSolutionRepository.getSectionsForChapter(chapterId, gradeId, examId)
        return BookWiseChapterResult(getSectionsForChapterResult = sectionList)
    }
}
