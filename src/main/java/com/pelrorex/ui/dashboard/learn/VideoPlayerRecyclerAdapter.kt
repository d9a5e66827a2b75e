/*
 * Lists videos as rows with a title and a thumbnail loaded through Glide, and sends a tapped row's
 * video to the OnItemClickListener. The adapter inflates one row layout, and each bind gives the
 * holder the video at that position plus the shared RequestManager. The holder also stores itself
 * in its root view's tag, so code that holds only the view can reach its holder.
 */
package com.pelrorex.ui.dashboard.learn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelrorex.R
import com.pelrorex.ui.subjects.adapter.OnItemClickListener
import com.pelrorex.ui.video.model.Video

class VideoPlayerRecyclerAdapter(
        private val mediaObjects: ArrayList<Video>,
        private val requestManager: RequestManager,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared inner so it can reach the adapter's onItemClickListener.
     */
    inner class VideoPlayerViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        var title: TextView
        var thumbnail: ImageView
        var parent: View
        var parentLayout: RelativeLayout
        /**
         * Starts null and is filled by onBind, so it holds the manager from the latest bind.
         */
        var requestManager: RequestManager? = null

        init {
            this.parent = parent
            parentLayout = itemView.findViewById(R.id.parent)
            title = itemView.findViewById(R.id.title)
            thumbnail = itemView.findViewById(R.id.thumbnail)
        }

        fun onBind(mediaObject: Video?, requestManager: RequestManager?) {
            this.requestManager = requestManager
            // Lets code that has only the row view get back to this holder.
            parent.tag = this
            title.text = mediaObject?.title
            // If the manager is null, the null-safe chain skips the thumbnail load.
            this.requestManager?.load(mediaObject?.thumbnail)?.into(thumbnail)
            // A null video gives a row whose tap does nothing.
            parentLayout.setOnClickListener { mediaObject?.let { onItemClickListener.onItemClick(it) } }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return VideoPlayerViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_video_list_item, viewGroup, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder returns only VideoPlayerViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as VideoPlayerViewHolder).onBind(mediaObjects[i], requestManager)
    }

    override fun getItemCount(): Int {
        return mediaObjects.size
    }
}
