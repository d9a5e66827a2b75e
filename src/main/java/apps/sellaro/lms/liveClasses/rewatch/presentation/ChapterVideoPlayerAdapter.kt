/*
 * Binds a list of Video items into RecyclerView rows and marks one row as now playing. Each row
 * shows the title, start time, recorded duration, watched mark and progress. A tap on a row
 * reports that row's Video through OnItemClickListener. updateListData swaps in a changed Video,
 * recomputes its progress, moves the now-playing position and redraws every row. The ArrayList is
 * held by reference, so those edits also show in the caller's list.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.lms.databinding.LayoutChapterVideoListItemBinding
import apps.sellaro.lms.utils.Util

import com.bumptech.glide.RequestManager

class ChapterVideoPlayerAdapter(
    private val list: ArrayList<Video>,
    private val requestManager: RequestManager,
    private val onItemClickListener: OnItemClickListener,
    private val isFromPlayer: Boolean = false,
    private var currentPlayingItemPos: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return VideoPlayerViewHolder(
            LayoutChapterVideoListItemBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                )
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns VideoPlayerViewHolder.
        val holder = viewHolder as VideoPlayerViewHolder
        holder.onBind(list[position], requestManager, position)


    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VideoPlayerViewHolder(var binding: LayoutChapterVideoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var requestManager: RequestManager? = null
        fun onBind(
            video: Video,
            requestManager: RequestManager?,
            position: Int
        ) {
            this.requestManager = requestManager
            // The gap between recordingStart and recordingEnd is parsed with a UTC timestamp
            // pattern, turned into text by Util and suffixed with " mins".
            val duration =
                Util.covertMillisecTohms(
                    Util.calculateTimeDifference(
                        video.recordingStart,
                        video.recordingEnd,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ), "ms"
                )+ " mins"

            // Tagging the root with this holder lets code that only has the row view reach its
            // holder.
            binding.root.tag = this
            binding.title.text = video.className
            binding.timeAndDurationTextView.text =
                video.startTime + " | " + duration
            binding.completedIv.visibility = if (video.isWatched) View.VISIBLE else View.GONE
            binding.customProgress.setProgress(video.progressInPercentage)
            binding.completedIv.visibility = if (video.isWatched) View.VISIBLE else View.GONE
            // A null durationinsecs counts as 0, which shows "0 mins 00 sec".
            binding.textviewProgress.text = Utilities.convertSecToMin((video.durationinsecs ?: 0).toLong())
            // Only the row at currentPlayingItemPos swaps its time and duration line for the
            // now-playing layout. It starts at 0, so the first row is marked until updateListData
            // moves it.
            if (position == currentPlayingItemPos) {
                binding.timeAndDurationLayout.visibility = View.GONE
                binding.nowPlayingLayout.visibility = View.VISIBLE
            } else {
                binding.timeAndDurationLayout.visibility = View.VISIBLE
                binding.nowPlayingLayout.visibility = View.GONE
            }
            // The listener is reset on every bind so a recycled row reports the Video it currently
            // shows.
            binding.parent.setOnClickListener {
                onItemClickListener.onItemClick(video)
            }


        }


    }

    /**
     * currentVideo is both the new now-playing position and the index that gets replaced. It must
     * be inside the list, or the set throws IndexOutOfBoundsException.
     */
    fun updateListData(currentVideo: Int, video: Video) {
        currentPlayingItemPos = currentVideo
        video.progressInPercentage= video.calculateProgress()
        list[currentVideo] = video
        // A full refresh is used because both the old and the new now-playing rows change.
        notifyDataSetChanged()
    }


    interface OnItemClickListener {
        fun onItemClick(any: Any)
    }
}
