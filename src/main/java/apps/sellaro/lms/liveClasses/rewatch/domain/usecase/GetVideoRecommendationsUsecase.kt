/*
 * Fetches recommendations for an id from VideoPlayerRepository and wraps the returned Resource in
 * VideoRecommendationsResult, adding no mapping or error handling of its own.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.usecase

import apps.sellaro.lms.liveClasses.rewatch.data.VideoPlayerRepository
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoRecommendationsResult

class GetVideoRecommendationsUsecase(
		private val videoPlayerRepository: VideoPlayerRepository
) {

	suspend operator fun invoke(id:String):VideoRecommendationsResult{
		val recommendations = videoPlayerRepository.getVideoRecommendations(id=id)
		return VideoRecommendationsResult(result = recommendations)
	}
}
