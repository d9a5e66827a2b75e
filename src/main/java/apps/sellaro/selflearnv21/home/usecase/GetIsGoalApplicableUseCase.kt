/*
 * Forwards the exam and grade ids to the repository's goal-applicability lookup and returns its
 * reply wrapped in a HomeResult.
 */
package apps.sellaro.selflearnv21.home.usecase

import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.data.HomeResult

class GetIsGoalApplicableUseCase(
    private val homeRepository: HomeRepository,
) {
    /**
     * Ids pass through unchecked.
     */
    suspend operator fun invoke(examId: Int, gradeId: Int): HomeResult {
        val resource = homeRepository.isGoalApplicable(examId, gradeId)
        // Only the second result slot is filled
        return HomeResult(null, resource)
    }
}
