/*
 * Declares suspend operations for fetching video recommendations, reporting watch duration and
 * updating progress. Each returns a Resource, so the caller branches on success or error rather
 * than handling exceptions.
 */
package apps.sellaro.lms.liveClasses.rewatch.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest
import unnamed.VideoRecommendationsResponse

@Repository
interface VideoPlayerRepository {

    suspend fun getVideoRecommendations(id: String): Resource<VideoRecommendationsResponse>

    /**
     * A Unit success only says that the request completed, because no response body is passed
     * back.
     */
    suspend fun videoWatchDuration(classId: String, studentId: String, videoWatchDurationRequest: VideoWatchDurationRequest): Resource<Unit>

    suspend fun updateVideoProgress(admissionNumber: String, classId: String, videoProgressRequest: VideoProgressRequest): Resource<Unit>

}
