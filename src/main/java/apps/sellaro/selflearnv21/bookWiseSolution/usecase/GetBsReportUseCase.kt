/*
 * Asks the repository for a report keyed by exam, grade, subject, chapter and exercise, and
 * returns it in the bsReport field of a BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class GetBsReportUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    /**
     * The five ids are forwarded positionally in the order received, so swapping arguments here
     * changes which report is fetched.
     */
    suspend operator fun invoke(examId: Int, gradeId: Int, subjectId: Int, chapterId: Int, exerciseId: Int): BookWiseChapterResult {
        val bsReport = bookWiseSolutionRepository.getBsReport(examId, gradeId, subjectId, chapterId, exerciseId)
        return BookWiseChapterResult(bsReport = bsReport)
    }
}
