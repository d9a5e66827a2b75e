/*
 * Loads a user's playlist videos through CmsRepository and wraps the repository's answer in a
 * VideoPlaylistResult.
 */
package apps.sellaro.lms.assignments.offline.domain.model.usecase

import apps.sellaro.lms.assignments.offline.data.repository.CmsRepository
import apps.sellaro.lms.assignments.offline.domain.model.VideoPlaylistResult

class VideoPlaylistUseCases(
    private val repository: CmsRepository
) {
    /**
     * The operator form lets callers write useCase(userId), and it has to run inside a coroutine.
     */
    suspend operator fun invoke(userId:String): VideoPlaylistResult {
        val result = repository.getVideosFromPlaylist(userId)
        return VideoPlaylistResult(result)
    }
}
