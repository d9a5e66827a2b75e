/*
 * Looks up like ids for a batch of question ids within one exam and grade, and returns them in the
 * getLikeIdByQuesId field of BookWiseChapterResult.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository

import java.util.ArrayList

class GetLikeByQuesIdUseCase(private val bookWiseSolutionRepository: BookWiseSolutionRepository) {

    /**
     * The whole question-id list goes to the repository in one call; this method neither filters
     * nor splits it.
     */
    suspend operator fun invoke(questionIds: ArrayList<String>, examId: Int, gradeId: Int): BookWiseChapterResult {
        val getLikeByQuestionId = bookWiseSolutionRepository.getLikeIdByQuesId(questionIds, examId, gradeId)
        return BookWiseChapterResult(getLikeIdByQuesId = getLikeByQuestionId)
    }
}
