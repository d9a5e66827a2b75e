/*
 * Callback object that forwards the chosen report to the player activity's reportVideo handler.
 */
package apps.sellaro.selflearnv21.video

import apps.sellaro.selflearnv21.video.model.ReportVideo

class ReportVideoFunction(
    private val playerActivity: VideoPlayerActivity
) : (ReportVideo) -> Unit {
    override fun invoke(video: ReportVideo) {
        playerActivity.reportVideo(video)
    }
}
