package apps.sellaro.lms.liveClasses.rewatch.domain.usecase

/**
 * Combine of VideoPlayer UseCase
 */
data class VideoPlayerUsecase(
		val getVideoRecommendationsUsecase: GetVideoRecommendationsUsecase,
		val videoWatchDurationUsecase: VideoWatchDurationUsecase,
		val updateVideoProgressUsecase: UpdateVideoProgressUsecase
)
