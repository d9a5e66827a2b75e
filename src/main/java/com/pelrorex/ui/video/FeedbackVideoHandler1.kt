/*
 * Function object that passes each FeedbackVideo to VideoPlayerActivity.feedbackVideo, which sets
 * the feedback icon and logs the rating.
 */
package com.pelrorex.ui.video

import com.pelrorex.ui.video.model.FeedbackVideo

/**
 * Sends feedback for the video
 * */
internal class FeedbackVideoHandler1(
    private val activity: VideoPlayerActivity
) : (FeedbackVideo) -> Unit {
    override fun invoke(videoFeedback: FeedbackVideo) {
        activity.feedbackVideo(videoFeedback)
    }
}
