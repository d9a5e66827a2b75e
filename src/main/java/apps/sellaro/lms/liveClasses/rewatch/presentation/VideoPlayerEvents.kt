/*
 * Closed set of requests the player can raise, so a handler can match them exhaustively with when;
 * each subclass carries the identifiers and request model for one operation.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest

sealed class VideoPlayerEvents {
    data class GetVideoRecommendations(val id: String) : VideoPlayerEvents()
    /**
     * Keyed by admission number and class id, with the progress body in its own model.
     */
    data class UpdateVideoProgressRequest(val admissionNumber: String, val classId: String, val videoProgressRequest: VideoProgressRequest) : VideoPlayerEvents()
    data class VideoWatchDuration(val classId: String, val userId: String, val videoWatchDurationRequest: VideoWatchDurationRequest) : VideoPlayerEvents()
}
