/*
 * Immutable state that starts as loading with null recommendations until a copy sets them.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import unnamed.VideoRecommendationsResponse

data class VideoPlayerState(
    val isLoading: Boolean = true,
    val videoRecommendationsResponse: VideoRecommendationsResponse? = null
)
