/*
 * Sends a progress update for one admission number and class to VideoPlayerRepository and returns
 * its Resource wrapped in VideoProgressResult.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.usecase

import apps.sellaro.lms.liveClasses.rewatch.data.VideoPlayerRepository
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressResult

class UpdateVideoProgressUsecase(
		private val videoPlayerRepository: VideoPlayerRepository
) {
	/**
	 * Suspends until the repository call finishes, and passes every argument through unchanged, so
	 * the request's isCompleted value reaches the repository as the caller set it.
	 */
	suspend operator fun invoke(admissionNumber:String,
	                                classId:String,
	                                videoProgressRequest: VideoProgressRequest):VideoProgressResult{
		val result =  videoPlayerRepository.updateVideoProgress(admissionNumber = admissionNumber,
				classId = classId,
				videoProgressRequest = videoProgressRequest)
		return VideoProgressResult(result=result)
	}
}
