/*
 * Shows a list of LocalVideos in a RecyclerView, where each row has a title, a Glide-loaded
 * thumbnail, a progress bar and a completion icon, and the row at currentPlayingItemPos is marked
 * as now playing. Each row is filled by VideoPlayerViewHolder.onBind, which reads the adapter's
 * shared currentPlayingItemPos and passes taps to OnItemClickListener along with the tapped
 * LocalVideos. updateListData replaces one entry, moves the now-playing marker to it and rebinds
 * every row.
 */
package apps.sellaro.lms.viewSolutions.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.LayoutChapterVideoListItemBinding
import apps.sellaro.lms.liveClasses.rewatch.presentation.Utilities
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos
import com.bumptech.glide.RequestManager

class SolutionVideoPlayerAdapter(
    private val list: ArrayList<LocalVideos>,
    private val requestManager: RequestManager,
    private val onItemClickListener: OnItemClickListener,
    private val isFromPlayer: Boolean = false,
    private var currentPlayingItemPos: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The row is inflated without a parent ViewGroup, so layout params declared on the item's
        // root are not applied.
        val binding = LayoutChapterVideoListItemBinding.inflate(LayoutInflater.from(viewGroup.context))
        return VideoPlayerViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val video = list[i]
        (viewHolder as VideoPlayerViewHolder).onBind(video, requestManager, i)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * currentVideo must be a valid index into list, or the assignment below throws
     * IndexOutOfBoundsException.
     */
    fun updateListData(currentVideo: Int, video: LocalVideos) {
        this.currentPlayingItemPos = currentVideo
        video.apply {
            progressInPercentage = video.calculateProgress()
        }
        list[currentVideo] = video
        // Every row is rebound, so the previous now-playing row switches back to showing its time
        // and duration.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(any: Any)
    }

    /* item holder */
    inner class VideoPlayerViewHolder(var binding: LayoutChapterVideoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var requestManager: RequestManager? = null

        @SuppressLint("SetTextI18n")
        fun onBind(video: LocalVideos, requestManager: RequestManager?, position: Int) {
            this.requestManager = requestManager
            // Stores the holder on the row's root view so code holding only the view can get back
            // to it.
            binding.root.tag = this
            binding.title.text = video.title
            binding.completedIv.visibility = if (video.isCompleted) View.VISIBLE else View.GONE
            // Solution videos hide the progress text.
            binding.textviewProgress.visibility = if (video.isSolutionVideo) View.GONE else View.VISIBLE
            binding.customProgress.progress = video.progressInPercentage
            binding.completedIv.visibility = if (video.isCompleted) View.VISIBLE else View.GONE
            // The duration is multiplied by 60 before conversion, so a duration of 3 passes 180.
            binding.textviewProgress.text = Utilities.convertSecToMin(video.duration * 60L)

            // Only one row, the one matching currentPlayingItemPos, shows the now-playing layout
            // instead of the time layout.
            if (position == currentPlayingItemPos) {
                binding.timeAndDurationLayout.visibility = View.GONE
                binding.nowPlayingLayout.visibility = View.VISIBLE
            } else {
                binding.timeAndDurationLayout.visibility = View.VISIBLE
                binding.nowPlayingLayout.visibility = View.GONE
            }

            this.requestManager?.let {
                it.load(video.thumbnail)
                    .placeholder(R.drawable.ic_default_meta_icon)
                    .into(binding.thumbnail)
            }

            // The listener gets the whole LocalVideos object, not its position.
            binding.rootLayout.setOnClickListener {
                onItemClickListener.onItemClick(video)
            }
        }

    }
}
