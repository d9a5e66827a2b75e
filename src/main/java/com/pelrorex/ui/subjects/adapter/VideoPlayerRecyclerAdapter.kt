/*
 * Binds a fixed list of videos, given at construction, into chapter rows with a title, progress,
 * completion tick, duration and thumbnail, and forwards taps to the listener. The duration comes
 * from the first space-separated token of the duration string with its non-digits removed. For
 * example, "12 min" gives 12 and "1:30 sec" gives 130, while a null value or a token with no
 * digits gives 0. The context is captured in onCreateViewHolder for the network check done while
 * binding.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelrorex.R
import com.pelrorex.databinding.LayoutChapterVideoListItemBinding
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.isNetworkConnected

class VideoPlayerRecyclerAdapter(
    private val mediaObjects: ArrayList<Video>,
    private val requestManager: RequestManager,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = viewGroup.context
        return VideoPlayerViewHolder(LayoutChapterVideoListItemBinding.inflate(LayoutInflater.from(viewGroup.context)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast is valid because onCreateViewHolder creates only this holder type, whatever the
        // viewType.
        val video = mediaObjects[position]
        (holder as VideoPlayerViewHolder).onBind(video, requestManager)
    }

    override fun getItemCount(): Int {
        return mediaObjects.size
    }

    inner class VideoPlayerViewHolder(var itemBinding: LayoutChapterVideoListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var requestManager: RequestManager? = null

        fun onBind(video: Video, requestManager: RequestManager?) {
            this.requestManager = requestManager
            // Exposes the holder through its root view's tag.
            itemBinding.root.tag = this
            itemBinding.title.text = video.title
            itemBinding.customProgress.progress = video.progressInPercentage
            itemBinding.completedIv.visibility = if (video.isCompleted) View.VISIBLE else View.GONE

            // Duration text starts with the number of seconds
            itemBinding.textviewProgress.text =
                Utilities.convertSecToMin((video.duration?.split(" ")?.firstOrNull()?.filter { it.isDigit() })?.toLongOrNull()
                    ?: 0L)

            // Offline rows skip the network load and fall back to the bundled thumbnail drawable.
            if (context.isNetworkConnected()) requestManager?.load(video.thumbnail)
                ?.into(itemBinding.thumbnail)
            else itemBinding.thumbnail.setImageResource(R.drawable.thumbnail)

            // Rebound on every bind so a recycled row passes its current video to the listener.
            itemBinding.parent.setOnClickListener {
                onItemClickListener.onItemClick(video)
            }
        }
    }
}
