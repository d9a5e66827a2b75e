/*
 * Shows a video playlist in which each row has a title, a thumbnail, either its duration or a
 * now-playing time, progress bars and a completion mark. updateListData copies the play state of
 * one video into the list item at that index, clears isPlaying on all the others, and then redraws
 * the rows. Taps on a row's root or its info layout call the click lambda with that row's video.
 * context is captured in onCreateViewHolder and used by the view holders for network checks and
 * toasts.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelrorex.R
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ViewholderVideoListItemPlayerBinding
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.isNetworkConnected

class VideoListPlayerAdapter(
    private var list: ArrayList<Video>,
    private val requestManager: RequestManager,
    private val onItemClickListener: (videoData: Video) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder. Reading this lateinit property before the first view holder
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int,
    ): RecyclerView.ViewHolder {
        context = viewGroup.context
        return VideoPlayerViewHolder(
            ViewholderVideoListItemPlayerBinding.inflate(LayoutInflater.from(context)),
        )
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int,
    ) {
        (viewHolder as VideoPlayerViewHolder).onBind(list[i], requestManager)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * An index at or past the list size is ignored and nothing changes. Otherwise, with index 2 in
     * a list of 5, item 2 takes the given playing, completed and watched values, and items 0, 1, 3
     * and 4 lose isPlaying.
     */
    fun updateListData(
        currentVideoIndex: Int,
        video: Video,
    ) {
        if (currentVideoIndex < list.size) {
            list.forEachIndexed { index, videoData ->
                if (index == currentVideoIndex) {
                    videoData.isPlaying =
                        video.isPlaying
                    videoData.isCompleted =
                        video.isCompleted
                    videoData.watchedContentInSecs =
                        video.watchedContentInSecs
                } else {
                    videoData.isPlaying =
                        false
                }
                list[index] = videoData
            }
            // All rows are redrawn so that the row that was playing before loses its highlight.
            notifyDataSetChanged()
        }
    }

    inner
        class VideoPlayerViewHolder(var binding: ViewholderVideoListItemPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the manager passed to the last onBind call.
         */
        var requestManager: RequestManager? =
            null

        fun onBind(
            video: Video,
            requestManager: RequestManager?,
        ) {
            this.requestManager = requestManager
            binding.title.setText(video.title)
            binding.customProgress.progress = video.progressInPercentage
            binding.completedIv.visibility = if (video.isCompleted) View.VISIBLE else View.GONE
            binding.customProgress.visibility = if (video.isPlaying) View.VISIBLE else View.GONE
            // The playing row gets a blue stroke, the now-playing text and the elapsed time. Other
            // rows get a white stroke and their duration, plus a thin progress bar only when
            // progress is above zero.
            if (video.isPlaying) {
                binding.cardView.setStrokeColor(ContextCompat.getColor(binding.cardView.context, R.color.stroke_color_blue))
                binding.textviewProgress.setText(
                    binding.textviewProgress.context.getString(
                        R.string.now_playing,
                    ),
                )
                binding.textviewProgress2.setText(
                    Utilities.convertSecToMinSec(video.watchedContentInSecs),
                )
                binding.textviewProgress2.visibility = View.VISIBLE
                binding.progressOther.visibility = View.GONE
            } else {
                binding.cardView.setStrokeColor(ContextCompat.getColor(binding.cardView.context, R.color.white))
                binding.textviewProgress.setText(
                    Utilities.convertSecToMin(
                        video.durationinsecs,
                    ),
                )
                binding.textviewProgress2.visibility = View.GONE
                if (video.progressInPercentage > 0) {
                    binding.progressOther.visibility = View.VISIBLE
                    binding.progressOther.progress = video.progressInPercentage
                } else {
                    binding.progressOther.visibility = View.GONE
                }
            }
            // The thumbnail loads through Glide only when the device is online, and otherwise a
            // bundled placeholder is shown. If requestManager is null, nothing is loaded and the
            // image view keeps its previous image.
            if (isNetworkConnected(context)) {
                requestManager?.load(video.thumbnail)?.into(binding.thumbnail)
            } else {
                binding.thumbnail.setImageResource(R.drawable.thumbnail)
            }
            // The root and the info layout both report the bound video, and the root also shows a
            // toast.
            binding.root.setOnClickListener {
                context.toast("clciked")
                onItemClickListener.invoke(video)
            }
            binding.infoLayout.setOnClickListener {
                onItemClickListener.invoke(video)
            }
        }
    }
}
