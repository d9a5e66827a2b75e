/*
 * Fetches one video's solution for a user through CmsRepository and wraps it in a
 * VideoSolutionResult.
 */
package apps.sellaro.lms.assignments.offline.domain.model.usecase

import apps.sellaro.lms.assignments.offline.data.repository.CmsRepository
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionResult

class VideoSolutionsUsecase(
    private val repository: CmsRepository
) {
    /**
     * Suspends until the repository returns, passing userId and then videoId to it unchanged.
     */
    suspend operator fun invoke(userId:Int,videoId: Int): VideoSolutionResult {
        val result = repository.getVideoSolution(userId,videoId)
        return VideoSolutionResult(result)
    }
}
