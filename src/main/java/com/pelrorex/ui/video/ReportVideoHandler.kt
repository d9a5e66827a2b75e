/*
 * Function object that passes each ReportVideo to VideoPlayerActivity.reportVideo, which logs the
 * chosen problems.
 */
package com.pelrorex.ui.video

import com.pelrorex.ui.video.model.ReportVideo

/**
 * Reports the video
 * */
internal class ReportVideoHandler(
    private val activity: VideoPlayerActivity
) : (ReportVideo) -> Unit {
    override fun invoke(report: ReportVideo) {
        activity.reportVideo(report)
    }
}
