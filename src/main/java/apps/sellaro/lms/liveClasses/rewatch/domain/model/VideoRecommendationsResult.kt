package apps.sellaro.lms.liveClasses.rewatch.domain.model

import apps.sellaro.lms.core.util.Resource

import unnamed.VideoRecommendationsResponse

/**
 * Both the wrapper and its data can be null, so callers check both.
 */
data class VideoRecommendationsResult(
		val result:Resource<VideoRecommendationsResponse>? = null
)
