/*
 * Feeds a RecyclerView with a mixed list of search results: section titles plus live-class, video,
 * flashcard, memory-card and practice items. It picks a view holder from each item's class and
 * passes taps to one SearchSelectedListener. getItemViewType decides each position's type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder branches on the holder's
 * class. Paging happens inside the list: addLoadingFooter appends a placeholder and sets
 * isLoadingAdded, which turns the last position into a page loader; showRetry switches that loader
 * between progress and an error with retry, and removeLoadingFooter, updateItems or clear reset
 * the flag.
 */
package apps.sellaro.lms.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ItemPaginationLoadingBinding
import apps.sellaro.lms.databinding.ItemSearchAssetHeaderBinding
import apps.sellaro.lms.databinding.ItemSearchFlashcardBinding
import apps.sellaro.lms.databinding.ItemSearchLiveClassBinding
import apps.sellaro.lms.databinding.ItemSearchLoadingBinding
import apps.sellaro.lms.databinding.ItemSearchMemorycardBinding
import apps.sellaro.lms.databinding.ItemSearchPracticeBinding
import apps.sellaro.lms.databinding.ItemSearchVideoBinding
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchLiveClassModelItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchPracticeItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchVideoItem

/**
 * Inside this class the context is used only to read the fallback error string for the page
 * loader.
 */
class SearchRecyclerViewAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps an int view type to the ViewType passed to failedToRetryPagination; TYPE_PAGE_LOADING
     * and TYPE_TITLE have no case here and fall through to Empty, as TYPE_LOADING does.
     */
    private fun getViewTypeEnum(itemViewType: Int): ViewType {
        return when (itemViewType) {
            TYPE_LOADING -> ViewType.Empty
            TYPE_LIVE_CLASS -> ViewType.LiveClass
            TYPE_PRACTICE -> ViewType.Practice
            TYPE_FLASHCARDS -> ViewType.Flashcard
            TYPE_MEMORY_CARD -> ViewType.MemoryCard
            TYPE_VIDEOS -> ViewType.Video
            else -> ViewType.Empty
        }
    }

    /**
     * Text for the page loader's error layout, written by showRetry and read only while
     * retryPageLoad is true.
     */
    private var errorMsg: String? = ""
    /**
     * True while the last element of items is the placeholder from addLoadingFooter;
     * getItemViewType reads it to show that position as the page loader.
     */
    private var isLoadingAdded = false
    /**
     * Chooses between the page loader's error-and-retry layout (true) and its progress indicator
     * (false).
     */
    private var retryPageLoad = false
    /**
     * Includes the footer placeholder while one is present, so getItemCount counts it as well.
     */
    var items: MutableList<SearchRecyclerViewItem> = arrayListOf()
    /**
     * The click lambdas read this only when tapped, so binding works before
     * initSearchSelectedListener, but a tap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchSelectedListener: SearchSelectedListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each branch inflates its own binding with attachToRoot false, so the RecyclerView
        // attaches the view itself; an unknown type gets the same loader as TYPE_LOADING.
        return when (viewType) {
            TYPE_LOADING -> SearchRecyclerViewHolder.SearchLoader(
                ItemSearchLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_PAGE_LOADING -> SearchRecyclerViewHolder.SearchPageLoader(
                ItemPaginationLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_TITLE -> SearchRecyclerViewHolder.TitleViewHolder(
                ItemSearchAssetHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_LIVE_CLASS -> SearchRecyclerViewHolder.LiveClassViewHolder(
                ItemSearchLiveClassBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_VIDEOS -> SearchRecyclerViewHolder.VideosViewHolder(
                ItemSearchVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_FLASHCARDS -> SearchRecyclerViewHolder.FlashcardsViewHolder(
                ItemSearchFlashcardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_MEMORY_CARD -> SearchRecyclerViewHolder.MemoryCardsViewHolder(
                ItemSearchMemorycardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_PRACTICE -> SearchRecyclerViewHolder.PracticeViewHolder(
                ItemSearchPracticeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> SearchRecyclerViewHolder.SearchLoader(
                ItemSearchLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemViewType(position)

        // Branches on the holder created for this position's type; a SearchLoader has no branch,
        // so nothing is bound to it.
        when (holder) {
            is SearchRecyclerViewHolder.SearchPageLoader -> {
                // retryPageLoad is adapter-wide, so it applies to whichever position is currently
                // bound as the page loader.
                if (retryPageLoad) {
                    holder.itemRowBinding.loadmoreErrorlayout.visibility = View.VISIBLE
                    holder.itemRowBinding.loadmoreProgress.visibility = View.GONE

                    // set error message
                    if (errorMsg != null) holder.itemRowBinding.loadmoreErrortxt.text = errorMsg
                    else holder.itemRowBinding.loadmoreErrortxt.text = mContext.getString(R.string.error_msg_unknown)
                } else {
                    holder.itemRowBinding.loadmoreErrorlayout.visibility = View.GONE
                    holder.itemRowBinding.loadmoreProgress.visibility = View.VISIBLE
                }
                // Resets the loader to progress first, then reports the kind of item just above
                // the footer. addLoadingFooter reads the last item and so needs a non-empty list,
                // which keeps the footer at index 1 or later and position - 1 valid. Example:
                // [Title, Video, Video] plus a footer at index 3 gives getItemViewType(2) =
                // TYPE_VIDEOS, which is reported as ViewType.Video.
                holder.itemRowBinding.loadmoreRetry.setOnClickListener {
                    showRetry(false, "")
                    searchSelectedListener.failedToRetryPagination(getViewTypeEnum(getItemViewType(position - 1)))
                }
                // A tap anywhere on the error layout does the same as the retry button.
                holder.itemRowBinding.loadmoreErrorlayout.setOnClickListener {
                    showRetry(false, "")
                    getItemViewType(position)
                    searchSelectedListener.failedToRetryPagination(getViewTypeEnum(getItemViewType(position - 1)))
                }
            }

            is SearchRecyclerViewHolder.TitleViewHolder -> {
                holder.selectedViewAll = { assetName ->
                    searchSelectedListener.viewAll(assetName)
                }
                // The cast holds because only Title elements get TYPE_TITLE; an empty Title
                // placeholder added as the footer is typed TYPE_PAGE_LOADING and never reaches
                // this branch.
                holder.bind(items[position] as SearchRecyclerViewItem.Title)
            }

            is SearchRecyclerViewHolder.LiveClassViewHolder -> {
                // The holder passes the tapped item back through this lambda, and the adapter
                // relays it to the screen's listener; the other result branches below work the
                // same way.
                holder.searchSelectedLiveClassListener =
                    { liveClassItem ->
                        searchSelectedListener.onLiveClassSelectedItem(liveClassItem)
                    }
                holder.bind(items[position] as SearchLiveClassModelItem)
            }

            is SearchRecyclerViewHolder.VideosViewHolder -> {
                holder.searchSelectedVideoListener = { videoItem ->
                    searchSelectedListener.onVideoSelectedItem(videoItem)
                }
                holder.bind(items[position] as SearchVideoItem)
            }

            is SearchRecyclerViewHolder.FlashcardsViewHolder -> {
                holder.searchSelectedFlashCardItem = { flashCardItem ->
                    searchSelectedListener.onFlashCardSelectedItem(flashCardItem)
                }
                holder.bind(items[position] as SearchFlashCardItem)
            }

            is SearchRecyclerViewHolder.MemoryCardsViewHolder -> {
                holder.searchSelectedMemoryCardItem = { memoryCardItem ->
                    searchSelectedListener.onMemoryCardSelectedItem(memoryCardItem)
                }
                holder.bind(items[position] as SearchMemoryCardItem)
            }

            is SearchRecyclerViewHolder.PracticeViewHolder -> {
                holder.searchSelectedPracticeItem = { practiceItem ->
                    searchSelectedListener.onPracticeSelectedItem(practiceItem)
                }
                holder.bind(items[position] as SearchPracticeItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The footer check comes first: while isLoadingAdded is set, the last position is the page
     * loader whatever its element's class. Every other position is typed by its element's class.
     * On an empty list lastIndex is -1, so no position matches the footer check.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.lastIndex && isLoadingAdded) {
            TYPE_PAGE_LOADING
        } else {
            when (items[position]) {
                is SearchRecyclerViewItem.Title -> TYPE_TITLE
                is SearchLiveClassModelItem -> TYPE_LIVE_CLASS
                is SearchVideoItem -> TYPE_VIDEOS
                is SearchFlashCardItem -> TYPE_FLASHCARDS
                is SearchMemoryCardItem -> TYPE_MEMORY_CARD
                is SearchPracticeItem -> TYPE_PRACTICE
                else -> TYPE_LOADING
            }
        }
    }

    /**
     * Int view types shared by getItemViewType, onCreateViewHolder and getViewTypeEnum; the code
     * relies only on them being distinct.
     */
    companion object {
        const val TYPE_LOADING = 0
        const val TYPE_PAGE_LOADING = 1
        const val TYPE_TITLE = 2
        const val TYPE_LIVE_CLASS = 3
        const val TYPE_VIDEOS = 4
        const val TYPE_FLASHCARDS = 5
        const val TYPE_MEMORY_CARD = 6
        const val TYPE_PRACTICE = 7
    }

    /**
     * Acts on the last position, where addLoadingFooter puts the loader; calling it with false and
     * "" returns the loader to its progress indicator.
     */
    fun showRetry(
        show: Boolean,
        errorMsg: String,
    ) {
        retryPageLoad = show
        notifyItemChanged(items.lastIndex)
        this.errorMsg = errorMsg
    }

    /**
     * Keeps the caller's list object itself, so later add, addAll, clear and footer calls change
     * that same list. Clearing the flag makes the new last element show as a normal result.
     */
    fun updateItems(newItems: MutableList<SearchRecyclerViewItem>) {
        isLoadingAdded = false
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Notifies one insertion per item, each at the end of the list.
     */
    fun addAll(newItems: MutableList<SearchRecyclerViewItem>) {
        for (item in newItems) {
            add(item)
        }
    }

    fun add(item: SearchRecyclerViewItem) {
        items.add(item)
        notifyItemInserted(items.lastIndex)
    }

    /**
     * Empties the list in place, so the list last passed to updateItems is emptied too.
     */
    fun clear() {
        isLoadingAdded = false
        items.clear()
        notifyDataSetChanged()
    }

    // Appends an empty placeholder of the same kind as the last item; it is shown as the page loader
    fun addLoadingFooter() {
        isLoadingAdded = true
        // Throws on an empty list, because items.lastIndex is then -1. The when has no else
        // branch, so it must cover every SearchRecyclerViewItem subtype; each branch creates an
        // empty instance of the last item's class.
        val it = when (items[items.lastIndex]) {
            is SearchRecyclerViewItem.Title -> SearchRecyclerViewItem.Title()
            is SearchLiveClassModelItem -> SearchLiveClassModelItem()
            is SearchVideoItem -> SearchVideoItem()
            is SearchFlashCardItem -> SearchFlashCardItem()
            is SearchMemoryCardItem -> SearchMemoryCardItem()
            is SearchPracticeItem -> SearchPracticeItem()
        }
        items.add(it)
        notifyItemInserted(items.lastIndex)
    }

    /**
     * Removes the last element without checking that it is the placeholder, so a call with no
     * footer present drops a real result; on an empty list only the flag changes.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        if (!items.isEmpty()) {
            val lastIndex = items.lastIndex
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * Callbacks for the hosting screen: one per result kind, viewAll for a title's view-all
     * action, and failedToRetryPagination when retry is tapped on the page loader.
     */
    interface SearchSelectedListener {
        fun viewAll(assetName: String?)
        fun onLiveClassSelectedItem(liveClassItem: SearchLiveClassModelItem)
        fun onVideoSelectedItem(searchVideoItem: SearchVideoItem)
        fun onFlashCardSelectedItem(searchFlashCardItem: SearchFlashCardItem)
        fun onMemoryCardSelectedItem(searchMemoryCardItem: SearchMemoryCardItem)
        fun onPracticeSelectedItem(searchPracticeItem: SearchPracticeItem)
        fun failedToRetryPagination(viewType: ViewType)
    }

    /**
     * Needs to run before the first tap on any bound row.
     */
    fun initSearchSelectedListener(mListener: SearchSelectedListener) {
        searchSelectedListener = mListener
    }
}
