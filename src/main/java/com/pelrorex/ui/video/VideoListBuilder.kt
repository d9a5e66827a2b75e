/*
 * Fills an Epoxy controller with one row model for each video in the list taken from the
 * VIDEO_LIST extra. Each row binds from the same Video objects the activity updates while playing,
 * so each requestModelBuild shows fresh progress. Rows for the playing video and for the others
 * differ in stroke colour, labels and which progress bar is visible. A tap hands playback to the
 * tapped video through the activity.
 */
package com.pelrorex.ui.video

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.pelrorex.R
import com.pelrorex.VideoListItemPlayerBindingModel_
import com.pelrorex.databinding.ViewholderVideoListItemPlayerBinding
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.isNetworkConnected

internal class VideoListBuilder(
    private val videoList: ArrayList<Video>?,
    private val activity: VideoPlayerActivity
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // A null list adds no models.
        videoList?.forEach { video ->
            VideoListItemPlayerBindingModel_().id(video.toString())
                .onBind { _, view, _ ->
                    (view.dataBinding as ViewholderVideoListItemPlayerBinding).also {
                        // All texts and visibilities are set on every bind because Epoxy reuses
                        // row views between videos.
                        it.title.text = video.title
                        it.customProgress.progress = video.progressInPercentage
                        it.completedIv.isVisible = video.isCompleted
                        it.customProgress.isVisible = video.isPlaying

                        if (video.isPlaying) {
                            /*
                            * Show current playing video
                            * */
                            it.cardView.strokeColor =
                                ContextCompat.getColor(it.cardView.context, R.color.stroke_color_blue)
                            it.textviewProgress.text = it.textviewProgress.context.getString(R.string.now_playing)
                            it.textviewProgress2.text = Utilities.convertSecToMinSec(video.watchedContentInSecs)
                            it.textviewProgress2.isVisible = true
                            it.progressOther.isVisible = false
                        } else {
                            /*
                            * Show other videos card
                            * */
                            it.cardView.strokeColor = ContextCompat.getColor(it.cardView.context, R.color.white)
                            it.textviewProgress.text = Utilities.convertSecToMin(video.durationinsecs)
                            it.textviewProgress2.isVisible = false
                            // The small bar appears only for videos that have been started. At 0
                            // it is hidden, and at 35 it shows 35.
                            if (video.progressInPercentage > 0) {
                                it.progressOther.isVisible = true
                                it.progressOther.progress = video.progressInPercentage
                            } else {
                                it.progressOther.isVisible = false
                            }
                        }

                        Glide.with(activity).load(video.thumbnail).into(it.thumbnail)
                        it.root.setOnClickListener {
                            // The outgoing video is saved only when isNetworkConnected reports a
                            // connection. Stopping the player and switching videos happen either
                            // way.
                            if (isNetworkConnected(activity)) activity.saveVideoOnServer(activity.video, true)

                            activity.stopPlayer()
                            activity.binding.reportIv.setImageResource(R.drawable.ic_flag_video_white)

                            activity.playVideo(video)
                            // Runs after playVideo, so the index there is computed with the old
                            // tag. The recommended sources keep their tag and so keep their
                            // next-video rule.
                            if (activity.from != "SL_RECOMMENDED_VIDEO" && activity.from != "SL_KYU_BOX" && activity.from != "SL_CONTINUE_LEARN_VIDEO") activity.from = "video_player"

                        }

                    }
                }
                .addTo(controller)
        }
    }
}
