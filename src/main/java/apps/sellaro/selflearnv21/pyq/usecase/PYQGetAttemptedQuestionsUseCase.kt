/*
 * Fetches attempted previous-year questions for one exam, grade, subject, chapter and target exam
 * from the repository, and wraps the response in a PYQResult.
 */
package apps.sellaro.selflearnv21.pyq.usecase

import apps.sellaro.selflearnv21.pyq.repository.PYQResult
import apps.sellaro.selflearnv21.pyq.repository.PyqRepository

class PYQGetAttemptedQuestionsUseCase (private val pyqRepository: PyqRepository) {
    suspend operator fun invoke(examId: Int, gradeId: Int, subjectId: Int, chapterId: Int, targetExamId: Int) : PYQResult{
        val response = pyqRepository.getAttemptedQuestion(examId, gradeId, subjectId, chapterId, targetExamId)
        // Only getAttemptedPYQResult is set here, so callers must read that field.
        return PYQResult(
            getAttemptedPYQResult = response
        )
    }
}
