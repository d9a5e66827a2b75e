/*
 * Renders a replaceable list of videos as rows, each with a title, a progress bar, a completion
 * tick, a duration label and a thumbnail, and reports taps to the supplied listener. The adapter
 * stores the parent's context in onCreateViewHolder, and the inner holder reads it during binding
 * to check the network. RecyclerView always creates a holder before binding one, so the context is
 * set before it is read. The thumbnail comes from the shared RequestManager when a connection
 * exists and from a bundled drawable otherwise.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelrorex.R
import com.pelrorex.databinding.ViewholderVideoListItemTopicBinding
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.isNetworkConnected

class VideoListTopicAdapter(
    private var list: List<Video>,
    private val requestManager: RequestManager,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on every holder creation with the parent's context. The inner holder reads it
     * for its network check.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = viewGroup.context
        return VideoPlayerViewHolder(ViewholderVideoListItemTopicBinding.inflate(LayoutInflater.from(context)))
    }

    /**
     * Swaps the whole list and signals a full data change, so every visible row is rebound and
     * there is no per-item diff or animation.
     */
    fun submitList(newList: List<Video>) {
        this.list = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder ignores viewType and only ever builds
        // VideoPlayerViewHolder.
        val video = list[position]
        (holder as VideoPlayerViewHolder).onBind(video, requestManager)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VideoPlayerViewHolder(var binding: ViewholderVideoListItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var requestManager: RequestManager? = null

        fun onBind(
            video: Video,
            requestManager: RequestManager?
        ) {
            this.requestManager = requestManager
            // Stores the holder on the root view so code holding only the view can reach it.
            binding.root.tag = this@VideoPlayerViewHolder
            binding.title.text = video.title
            binding.customProgress.progress = video.progressInPercentage
            binding.completedIv.visibility = if (video.isCompleted) View.VISIBLE else View.GONE
            // A null, "0" or empty duration shows the placeholder text. Any other value shows text
            // converted from durationinsecs, not from the duration string.
            if (video.duration != null && video.duration != "0" && video.duration != "") {
                video.duration?.split(" ")?.firstOrNull()?.filter { it.isDigit() }
                binding.textviewProgress.text =
                    Utilities.convertSecToMin(video.durationinsecs)
            }
            else binding.textviewProgress.text = "-- min -- sec"

            // Set on every bind so a reused row always shows its progress bar.
            binding.customProgress.visibility = View.VISIBLE

            // When offline, no network request is made and the bundled thumbnail is shown instead.
            if (context.isNetworkConnected())
              requestManager?.load(video.thumbnail)?.into(binding.thumbnail)
            else
                binding.thumbnail.setImageResource(R.drawable.thumbnail)

            // Replaced on each bind so a reused row reports the video it currently shows.
            binding.parent.setOnClickListener {
                onItemClickListener.onItemClick(video)
            }
        }
    }
}
