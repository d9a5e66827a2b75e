/*
 * Fetches one student assignment's analysis by passing its id unchanged to the repository and
 * wrapping the returned Resource in an AssignmentAnalysisResult.
 */
package apps.sellaro.lms.performanceAnalysis.domain.useCases

import apps.sellaro.lms.performanceAnalysis.domain.model.AssignmentAnalysisResult
import apps.sellaro.lms.performanceAnalysis.repository.AssignmentAnalysisRepository

class AssignmentAnalysisUseCase(
    private val repository: AssignmentAnalysisRepository
) {
    /**
     * Suspends until the repository returns; the id is not checked here.
     */
    suspend operator fun invoke(studentAssignmentId: Int): AssignmentAnalysisResult {
        return AssignmentAnalysisResult(
            result = repository.getAssignmentAnalysis(
                studentAssignmentId = studentAssignmentId
            )
        )
    }
}
