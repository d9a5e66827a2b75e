/*
 * Shows each Topic as a parent row holding a nested RecyclerView of at most two of its videos. On
 * every bind, a new child adapter and a Glide manager with placeholder and error drawables are
 * created. A tap on a nested video reaches OnVideoItemClickListener together with the topic that
 * owns it. Each holder marks itself non-recyclable after binding, so rows are not reused across
 * positions.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelrorex.R
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.Video

open class VideosParentAdapter(
    private val list: List<Topic>,
    private val onItemClickListener: OnVideoItemClickListener
) :
    RecyclerView.Adapter<VideosParentAdapter.DataViewHolder>() {

    // This is the ViewHolder that will hold all the views for each data item
    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Function to bind the data with the views
        fun bind(topic: Topic, position: Int) {

            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_launcher_foreground) // Placeholder image while loading
                .error(R.drawable.ic_launcher_foreground) // Error image if loading fails

            // These default options apply to every thumbnail the child adapter loads through this
            // manager.
            val manager = Glide.with(itemView.context)
                .setDefaultRequestOptions(requestOptions)

            // A topic with 5 videos keeps its first 2, a topic with 1 video keeps its list as is,
            // and null videos give null.
            val mediaItems = topic.videos?.let {
                when {
                    it.size > 2 -> {
                        it.take(2) as MutableList<Video>
                    }

                    else -> {
                        it
                    }
                }
            }
            // With no videos, no adapter is attached to the nested list.
            if (mediaItems != null) {
                itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = VideoPlayerRecyclerAdapter(
                    mediaItems as ArrayList<Video>, manager,
                    object : OnItemClickListener {
                        // The child adapter passes the tapped Video as Any, which is cast back
                        // here.
                        override fun onItemClick(any: Any) {
                            onItemClickListener.onItemClick(topic, any as Video)
                        }
                    }
                )
            }

            // Stops RecyclerView from reusing this holder for another position, so rows scrolled
            // into view get newly inflated holders.
            setIsRecyclable(false)
        }
    }

    // Inflate the layout for each data item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_item_row_parent, parent, false)
        return DataViewHolder(view)
    }



    override fun onBindViewHolder(holder: DataViewHolder, index: Int) {
        val dataItem = list[index]
        if (dataItem != null) {
            // Passes a 1-based position to bind.
            holder.bind(dataItem, index + 1)
        }
    }

    override fun getItemCount(): Int {
        // Size of the list
        return list.size
    }


    /**
     * This adapter calls only the topic-and-video form, from taps on nested videos.
     */
    interface OnVideoItemClickListener {
        fun onItemClick(any: Topic, video: Video)

        fun onItemClick(any: Topic)
    }
}
