/*
 * Lists videos, each row showing the name, a playing or idle state, and a completed or
 * not-completed icon. onBindViewHolder reads isPlaying and isCompleted from the Video items and
 * never changes them. To redraw, callers change those flags and notify the adapter. A tap on a row
 * reports its position and item through onClick.
 */
package apps.sellaro.selflearnv21.video

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ViewholderVideoListItemPlayerSlBinding
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.Utilities

import java.util.ArrayList

class VideoAdapter(
    private var list: ArrayList<Video>,
    val onClick: (Int, Video) -> Unit
) :
    RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewholderVideoListItemPlayerSlBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Inflated with the parent but not attached, so the row gets the RecyclerView's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewholderVideoListItemPlayerSlBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Each branch sets the stroke, label and visibility it touches, because holders are recycled
     * and would otherwise keep an earlier video's look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.videoName

        // Playing row: the stroke_color_blue outline and a now-playing label. The watched time is
        // formatted into textviewProgress2, but that view stays hidden.
        if (item.isPlaying) {
            holder.binding.cardView.strokeColor = ContextCompat.getColor(holder.binding.cardView.context, R.color.stroke_color_blue)
            holder.binding.textviewProgress.text = holder.binding.textviewProgress.context.getString(R.string.now_playing)
            holder.binding.textviewProgress2.text = Utilities.convertSecToMinSec(item.watchedContentInSecs.toLong())
            holder.binding.textviewProgress2.visibility = View.GONE


        } else {
            // Idle row: a white outline, with the total duration formatted by convertSecToMin.
            holder.binding.cardView.strokeColor = ContextCompat.getColor(holder.binding.cardView.context, R.color.white)
            holder.binding.textviewProgress.text = Utilities.convertSecToMin(item.durationinsecs.toLong())
            holder.binding.textviewProgress2.visibility = View.GONE
        }

        if(item.isCompleted){
            holder.binding.thumbnail.setImageResource(R.drawable.ic_green_tick)
        } else {
            holder.binding.thumbnail.setImageResource(R.drawable.ic_black_video_icon)
        }

        // Sends the position from this bind together with the item. Callers that insert or move
        // items must rebind rows for these positions to stay current.
        holder.binding.mainLyt.setOnClickListener {
            Log.d("#clickkkkkkk", ":mainLyt")
            onClick(position, item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
