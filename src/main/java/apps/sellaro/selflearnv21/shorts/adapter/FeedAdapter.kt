/*
 * Binds a vertical feed of short videos, one FeedHolderVideo per Video in feedBeanList, showing
 * the video URL, title, a view count in thousands, and like/dislike buttons. Like and dislike taps
 * flip the item's flags, swap icons at once and report through shortslikeclicklistener, which must
 * be set with initlikedislikelistener before the first tap. Like state from
 * viewModel.likesListResult is collected per holder in coroutineScope, with likeJobs making sure
 * each rebind cancels the holder's previous collector. The nested decoration pushes one visibility
 * value onto each holder's like controls during layout.
 */
package apps.sellaro.selflearnv21.shorts.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.shorts.getCurrentPosition
import apps.sellaro.selflearnv21.video.NewVideoViewModel

import com.bumptech.glide.Glide

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FeedAdapter(
    private val visible: Boolean,
    private val context: Context,
    private val feedBeanList: ArrayList<Video>,
    private val viewModel: NewVideoViewModel,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<FeedHolderVideo>() {
    private var videoId: Int? = null
    /**
     * One collector job per holder; updateLikeInReel cancels and replaces the entry on every bind,
     * so a recycled holder never runs two collectors.
     */
    private val likeJobs = HashMap<FeedHolderVideo, Job>()
    /**
     * Read inside the click handlers, so a tap before initlikedislikelistener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shortlikeclicklistener: shortslikeclicklistener

    private val playStop = true

    private var isLoading = false

    private var buttonVisibility: Int = View.VISIBLE

    /**
     * The type is the item's playlistTypeId, but onCreateViewHolder ignores viewType and inflates
     * the same layout, so the types only keep separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int {
        return feedBeanList[position].playlistTypeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedHolderVideo {
        return FeedHolderVideo(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_video_sl, parent, false)
        )
    }

    /**
     * Each callback gets true when the item becomes liked or disliked and false when that state is
     * cleared.
     */
    interface shortslikeclicklistener {
        fun isshortliked(isLiked: Boolean, data: Video)
        fun isshortdisliked(isdisliked: Boolean, data: Video)
    }


    override fun onBindViewHolder(holder: FeedHolderVideo, position: Int) {
        val item = feedBeanList[position]
        holder.likelayoutButton.visibility = buttonVisibility
        Glide.with(context).load(R.drawable.buffering).centerCrop().into(holder.image_place);
        holder.autoPlayer.setUrl(item.videoURL)
        holder.short_title.setText(item?.videoName)
        // A scale of 3 divides the count by 1000. For example, 12345 views becomes 12.345, which
        // "#.##" with RoundingMode.DOWN prints as "12.34k Views", while a null count prints as "0k
        // Views".
        var number: BigDecimal = BigDecimal.valueOf((item.playlistViews ?: 0).toLong(), 3)
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        holder.views.setText(""+ df.format(number) + "k Views")
        holder.autoPlayer.setAnimationTime(300)
        holder.autoPlayer.setPlaceholderView(holder.image_place)
        updateLikeInReel(holder)

        // Liking also clears any dislike, and a second tap clears both. The collector from
        // updateLikeInReel may later replace these icons when likesListResult emits.
        holder.ivlike.setOnClickListener {
            if (item.isLiked == false) {
                item.isLiked = true
                item.isDisLiked = false
                shortlikeclicklistener.isshortliked(true, item)
                holder.ivlike.setImageResource(R.drawable.ic_like)
                holder.ivdislike.setImageResource(R.drawable.ic_white_thumbsdown)
            } else {
                item.isLiked = false
                item.isDisLiked = false
                shortlikeclicklistener.isshortliked(false, item)
                holder.ivlike.setImageResource(R.drawable.ic_white_thumbsup)
                holder.ivdislike.setImageResource(R.drawable.ic_white_thumbsdown)
            }
        }


        // This mirrors the like handler: disliking clears any like, and a second tap clears both
        // flags.
        holder.ivdislike.setOnClickListener {
            if (item.isDisLiked == false) {
                item.isLiked = false
                item.isDisLiked = true
                shortlikeclicklistener.isshortdisliked(true, item)
                holder.ivlike.setImageResource(R.drawable.ic_white_thumbsup)
                holder.ivdislike.setImageResource(R.drawable.ic_dislike)
            } else {
                item.isLiked = false
                item.isDisLiked = false
                shortlikeclicklistener.isshortdisliked(false, item)
                holder.ivlike.setImageResource(R.drawable.ic_white_thumbsup)
                holder.ivdislike.setImageResource(R.drawable.ic_white_thumbsdown)
            }
        }

        // Tapping the video toggles play/pause and flashes the matching icon
        holder.autoPlayer.setOnClickListener {
            // Resetting alpha first makes a tap during a running fade show the icon fully again.
            holder.image.alpha = 1f
            // Uses the position captured at bind time. Pausing shows the resume icon and resuming
            // shows the play icon; the ?. calls do nothing when the view has no player.
            if (feedBeanList.get(position).isPlaying ) {
                feedBeanList.get(position).isPlaying = false
                holder.autoPlayer.playerView!!.player?.playWhenReady = false
                val state = holder.autoPlayer.playerView!!.player?.playbackState;
                holder.image.setBackgroundResource(R.drawable.reel_resume_button)

            } else {
                feedBeanList.get(position).isPlaying = true
                holder.autoPlayer.playerView!!.player?.playWhenReady = true
                val state = holder.autoPlayer.playerView!!.player?.playbackState;
                holder.image.setBackgroundResource(R.drawable.reel_play_button)

            }
            // The icon fades from opaque to invisible over 1000 ms.
            holder.image.animate().alpha(0f).setDuration(1000)
        }
    }

    override fun getItemCount(): Int {
        return feedBeanList!!.size
    }

    fun updateLikeInReel(holder: FeedHolderVideo) {
        // Starts a collector in coroutineScope, replacing any earlier one for this holder. The value
        // held at bind time is applied at once; later emissions are the likes fetched for the page
        // on screen, so they are applied only while this holder is that page. It runs until the
        // holder is rebound or coroutineScope is cancelled.
        likeJobs[holder]?.cancel()
        likeJobs[holder] = coroutineScope.launch {
            var bound = true
            viewModel.likesListResult.collectLatest { response ->
                val list = holder.itemView.parent as? RecyclerView
                // Once the first emission is applied, a detached holder has no RecyclerView
                // parent, so list is null. Its position then never matches, and the emission is
                // skipped.
                if (!bound && holder.adapterPosition != list?.getCurrentPosition()) return@collectLatest
                bound = false
                if (response.isLiked == true) {
                    holder.ivlike.setImageResource(R.drawable.ic_like)
                    holder.likeCount.text = response.likeCount
                } else {
                    holder.ivlike.setImageResource(R.drawable.ic_white_thumbsup)
                    holder.likeCount.text = response.likeCount
                }
                if (response.isDisliked == true) {
                    holder.ivdislike.setImageResource(R.drawable.ic_dislike)
                } else {
                    holder.ivdislike.setImageResource(R.drawable.ic_white_thumbsdown)
                }

            }
        }

    }

    /**
     * Must run before any like or dislike tap, because the handlers call the listener without a
     * null check.
     */
    fun initlikedislikelistener(mListener: shortslikeclicklistener) {
        shortlikeclicklistener = mListener

    }

    // Applies the given visibility to the like/dislike controls of each laid-out holder
    class ButtonVisibilityItemDecoration(private val buttonVisibility: Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Uses the layout-time offset hook only to set visibility. outRect is left untouched, so
         * no spacing is added.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // While the adapter position is unknown, or if no holder is found for it, nothing is
            // changed.
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                val holder = parent.findViewHolderForAdapterPosition(position) as? FeedHolderVideo
                holder?.likelayoutButton?.visibility = buttonVisibility
                holder?.dislikelayoutButton?.visibility = buttonVisibility
                holder?.likeCount?.visibility = buttonVisibility
            }
        }
    }

}
