/*
 * Fills an Epoxy controller with one row model for each video of the selected topic. Each row
 * binds from the same Video objects the activity changes during playback, so every
 * requestModelBuild redraws the progress. The activity runs invoke from withModels. A tap on a row
 * saves the outgoing video, stops the player and starts the tapped one through the activity.
 */
package com.pelrorex.ui.video

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.pelrorex.R
import com.pelrorex.VideoListItemPlayerBindingModel_
import com.pelrorex.databinding.ViewholderVideoListItemPlayerBinding
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities

internal class TopicVideoListBuilder(
    private val selectedTopic: Topic?,
    private val activity: VideoPlayerActivity
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // A null topic or a null video list adds no models, so the list stays empty.
        selectedTopic?.videos?.forEach { video ->
            VideoListItemPlayerBindingModel_().id(video.toString())
                .onBind { _, view, _ ->
                    (view.dataBinding as ViewholderVideoListItemPlayerBinding).also {
                        // Every bind sets each text and visibility in both branches because Epoxy
                        // reuses row views, and a reused row would otherwise keep the previous
                        // video's state.
                        it.title.text = video.title
                        it.customProgress.progress = video.progressInPercentage
                        it.completedIv.isVisible = video.isCompleted
                        it.customProgress.isVisible = video.isPlaying

                        // The playing row gets a blue stroke, the now-playing label, the watched
                        // time and the main progress bar. Other rows show their duration and show
                        // their own bar only after some progress.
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
                            // A progress of 0 hides the small bar. For example, 35 shows it filled
                            // to 35.
                            if (video.progressInPercentage > 0) {
                                it.progressOther.isVisible = true
                                it.progressOther.progress = video.progressInPercentage
                            } else {
                                it.progressOther.isVisible = false
                            }
                        }

                        // Glide is tied to the activity, so image loads follow its lifecycle.
                        Glide.with(activity).load(video.thumbnail).into(it.thumbnail)
                        it.root.setOnClickListener {
                            // Saves activity.video, which is the outgoing video and not the tapped
                            // one, before stopping the player, resetting the report icon and
                            // playing the tapped video.
                            activity.saveVideoOnServer(activity.video, true)

                            activity.stopPlayer()
                            activity.binding.reportIv.setImageResource(R.drawable.ic_flag_video_white)

                            activity.playVideo(video)
                            // The tag changes only after playVideo has run, so playVideo still
                            // computes the index from the old value. The three recommended sources
                            // keep their tag, so onVideoEnded keeps using the intent list.
                            if (activity.from != "SL_RECOMMENDED_VIDEO" && activity.from != "SL_KYU_BOX" && activity.from != "SL_CONTINUE_LEARN_VIDEO") activity.from = "video_player"

                        }

                    }
                }
                .addTo(controller)
        }
    }
}
