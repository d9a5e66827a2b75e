/*
 * Requests one video solution by id, exam, grade and module from the repository and returns it in
 * the getVideoSolution field of BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

class GetVideoSolutionUsecase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {
    /**
     * Unlike the other use cases, the ids here are Long and are passed by name, so this call does
     * not depend on the repository's parameter order.
     */
    suspend operator fun invoke(videoSolutionId: Long, examId: Long, gradeId: Long, module: String): BookWiseChapterResult {
        val videoSolution = bookWiseSolutionRepository.getVideoSolution(videoSolutionId = videoSolutionId, examId = examId, gradeId = gradeId, module = module)
        return BookWiseChapterResult(getVideoSolution = videoSolution)
    }
}
