/*
 * Passes a class id, student id and watch-duration request to the video player repository and
 * wraps whatever it returns in a VideoWatchDurationResult.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.usecase

import apps.sellaro.lms.liveClasses.rewatch.data.VideoPlayerRepository
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationResult

class VideoWatchDurationUsecase(
    val videoPlayerRepository: VideoPlayerRepository
){
    /**
     * Suspends for as long as the repository call does, and nothing here catches errors, so any
     * exception from the repository reaches the caller.
     */
    suspend operator fun invoke(
        classId: String,
        studentId: String,
        videoWatchDurationRequest: VideoWatchDurationRequest
    ): VideoWatchDurationResult {
        return VideoWatchDurationResult(
            videoPlayerRepository.videoWatchDuration(
                classId,
                studentId,
                videoWatchDurationRequest
            )
        )
    }
}
