/*
 * Shows a list of plain strings as tappable rows, drawing each through SearchUtils.loadHtml with
 * an icon picked by isTrending. The same flag decides which of the two listener callbacks a tap
 * reaches, so one adapter instance serves either trending queries or recent history, never a mix.
 * The listener must be set through initTrendingAdapterClicks before the first bind.
 */
package apps.sellaro.lms.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ItemTrendingSearchBinding
import apps.sellaro.lms.search.utils.SearchUtils

class SearchTrendingAdapter(
    private val trendingItemList: List<String>,
    private val isTrending: Boolean = true
) :
    RecyclerView.Adapter<SearchTrendingAdapter.ViewHolder>() {

    interface TrendingAdapterClickListener {
        fun trendingselected(queryText: String)
        fun recenthistoryselected(queryText: String)
    }

    /**
     * Because it is lateinit, reading it in onBindViewHolder before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trendingAdapterClickListener: TrendingAdapterClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemTrendingSearchBinding =
            ItemTrendingSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(trendingItemList[position], trendingAdapterClickListener)
    }

    override fun getItemCount(): Int = trendingItemList.size

    fun initTrendingAdapterClicks(mListener: TrendingAdapterClickListener) {
        this@SearchTrendingAdapter.trendingAdapterClickListener = mListener
    }

    inner class ViewHolder(private val binding: ItemTrendingSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click lambda captures the item and listener of this bind, so a recycled holder
         * reports the item it currently shows.
         */
        fun bind(trendingItem: String, trendingAdapterClickListener: TrendingAdapterClickListener) {
            binding.tvTitle.text = SearchUtils.loadHtml(trendingItem)
            if (isTrending) {
                binding.ivIconType.setImageResource(R.drawable.search_trending)
            } else {
                binding.ivIconType.setImageResource(R.drawable.search_history)
            }
            binding.root.setOnClickListener {
                if (isTrending) {
                    trendingAdapterClickListener.trendingselected(trendingItem)
                }else {
                    trendingAdapterClickListener.recenthistoryselected(trendingItem)

                }
            }
            // Runs any pending data-binding work immediately instead of waiting for the next
            // frame.
            binding.executePendingBindings()
        }

    }
}
