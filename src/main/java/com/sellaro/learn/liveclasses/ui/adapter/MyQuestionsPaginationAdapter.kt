/*
 * Feeds a RecyclerView with a paged list of question cards and an optional loading footer that can
 * switch to an error-and-retry state. Callers append pages with add or addAll, wrap a fetch in
 * addLoadingFooter and removeLoadingFooter, and report failures through showRetry. The footer is
 * an empty QuestionData entry kept as the last element of the same list, so the list holds both
 * real rows and the placeholder. getItemViewType picks the row type for each position, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills a card's text, image,
 * bookmark icon and colored status chip, and sends taps to a MyQuestionsClickListener.
 */
package com.sellaro.learn.liveclasses.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.databinding.ItemDoubtsMyQuestionBinding
import com.sellaro.doubt.databinding.ItemDoubtsPaginationLoadingBinding
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.PaginationAdapterCallback
import com.sellaro.doubt.utils.Tools
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.loadNewSubjectImage
import com.sellaro.doubt.utils.toDate

/**
 * When isBookMarkList is true, every card shows a selected bookmark icon. The flag is also passed
 * back on each bookmark tap.
 */
class MyQuestionsPaginationAdapter(
    private val mContext: Context,
    private val isBookMarkList: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaginationAdapterCallback {

    val TAG = "MyQuestionsPaginationAdapter"
    /**
     * Shared by binding and the mutators. While the footer is shown, its last element is the
     * placeholder, not a question.
     */
    private var dataList: MutableList<MyQuestionResponse.QuestionData>
    /**
     * View type for the footer row. The field item, with value 0, marks a question row.
     */
    private val loading = 1
    /**
     * True between addLoadingFooter and removeLoadingFooter. getItemViewType treats the last
     * position as the footer only while this is set.
     */
    private var isLoadingAdded = false;
    /**
     * When true, the footer shows the error layout and message instead of the progress indicator.
     */
    private var retryPageLoad = false;
    private var item = 0
    /**
     * Message shown in the footer's error state, written by showRetry.
     */
    private var errorMsg: String = ""
    private var isBookmark: Boolean = false
    lateinit var mBinding: ItemDoubtsMyQuestionBinding

    /**
     * Has no default value, so a card tap that reaches a handler before initmyquestionslistener
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var myQuestionsClickListener: MyQuestionsClickListener

    init {
        dataList = ArrayList()
    }

    /**
     * Callbacks for card taps. Each one receives the QuestionData read from the list at tap time.
     */
    interface MyQuestionsClickListener {
        fun onChatClicked(data: MyQuestionResponse.QuestionData)
        fun onViewSuggestionclicked(data: MyQuestionResponse.QuestionData)
        fun AutoSolvedSelected(data: MyQuestionResponse.QuestionData)
        /**
         * Receives the constructor's bookmark-list flag and the holder's absolute adapter position
         * at the moment of the tap.
         */
        fun bookmarkclicked(
            data: MyQuestionResponse.QuestionData,
            isBookMarkList: Boolean,
            bookmarkpositon: Int
        )

        fun onImageClicked(filepath: String?)
    }


    /**
     * Ids follow position, so after an insert or removal an id refers to whatever entry now sits
     * at that position.
     */
    override fun getItemId(position: Int): Long = position.toLong()


    /**
     * Inflates a question card for the item type and the loading row for any other type, both
     * through data binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == item) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_doubts_my_question, parent, false
            ) as ItemDoubtsMyQuestionBinding

            viewHolder = MyQuestionsVH((binding))

        } else {

            val loadingBinding: ItemDoubtsPaginationLoadingBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_doubts_pagination_loading,
                parent,
                false
            ) as ItemDoubtsPaginationLoadingBinding

            viewHolder = LoadingVH(loadingBinding)

        }
        return viewHolder
    }

    /**
     * Fills the holder for position i. Holders are recycled, so any view that a branch leaves
     * untouched keeps what the previous card set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val robo = ResourcesCompat.getFont(mContext, R.font.montserrat_medium)
        val selectedRobo = ResourcesCompat.getFont(mContext, R.font.montserrat_medium)

        when (getItemViewType(i)) {

            item -> {


                if (dataList.size != 0) {
                    val data = dataList[i]

                    (holder as MyQuestionsVH).itemRowBinding.ivQuestionImage.setOnClickListener {
                        val data = dataList[i]

                        myQuestionsClickListener.onImageClicked(data.doubtImage)
                    }

                    // Local copy of the bookmark flag, captured by the listener below. Each tap
                    // flips it and swaps the icon at once, and the next bind starts again from
                    // data.isBookmarked.
                    var imageBookMarked = data.isBookmarked

                    holder.itemRowBinding.ivBookmark.setOnClickListener {
                        val data = dataList[i]
                        if (imageBookMarked == true) {
                            holder.itemRowBinding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmark_unselected)
                            imageBookMarked = false
                        } else {
                            holder.itemRowBinding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmark_selected)
                            imageBookMarked = true
                        }

                        (myQuestionsClickListener).bookmarkclicked(
                            data, isBookMarkList, holder.absoluteAdapterPosition
                        )
                    }

                    // A fresh shimmer drawable is built on each bind. It serves as the placeholder
                    // while Coil loads the question image.
                    val shimmer =
                        Shimmer.AlphaHighlightBuilder()// The attributes for a ShimmerDrawable is set by this builder
                            .setDuration(1800) // how long the shimmering animation takes to do one full sweep
                            .setBaseAlpha(0.7f) //the alpha of the underlying children
                            .setHighlightAlpha(0.6f) // the shimmer alpha amount
                            .setDirection(
                                Shimmer.Direction.LEFT_TO_RIGHT
                            )
                            .setAutoStart(true)
                            .build()

                    val shimmerDrawable = ShimmerDrawable().apply {
                        setShimmer(shimmer)
                    }

                    // Checks run in order. An AUTOSOLVED doubt type comes first, then an OPEN
                    // status opens suggestions, and anything else, including null fields, opens
                    // the chat.
                    holder.itemRowBinding.llChat.setOnClickListener {
                        val data = dataList[i]

                        if (data.doubtType.equals("AUTOSOLVED")) {
                            (myQuestionsClickListener).AutoSolvedSelected(data)
                        } else if (data.status.equals("OPEN")) {
                            (myQuestionsClickListener).onViewSuggestionclicked(data)
                        } else {
                            (myQuestionsClickListener).onChatClicked(data)
                        }


                    }

                    holder.itemRowBinding.viewSuggestions.setOnClickListener {
                        val data = dataList[i]

                        (myQuestionsClickListener).onViewSuggestionclicked(data)
                    }


                    holder.itemRowBinding.dismissAction.setOnClickListener {
                        val data = dataList[i]
                    }

                    // A null createdTime or conversion result fails at the non-null assertion and
                    // is only logged. tvDate then keeps its previous text.
                    try {
                        holder.itemRowBinding.tvDate.text =
                            Tools.formatTime(data.createdTime?.toDate()?.time!!)

                    } catch (e: Exception) {

                        AppLogger.debug("onBindView: ${e.message}")
                    }

                    // Icon and name are set only when present. A null value leaves the recycled
                    // view's earlier content in place.
                    val subjectId = data.subjectId
                    if (subjectId != null) {
                        val subjectIcon = holder.itemRowBinding.mSubjectIcon

                        subjectIcon.loadNewSubjectImage(subjectId)
                    }
                    if (data.subjectName != null) {
                        val subjectName = data.subjectName

                        holder.itemRowBinding.mSubjectName.text = subjectName
                    }

                    // In the bookmark list the icon is always selected. Elsewhere it follows
                    // data.isBookmarked.
                    if (isBookMarkList) {
                        // true part
                        holder.itemRowBinding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmark_selected)
                    } else {
                        if (data.isBookmarked == true) {
                            holder.itemRowBinding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmark_selected)
                        } else {
                            holder.itemRowBinding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmark_unselected)
                        }
                    }

                    // Image doubts load doubtImage with a 500 ms crossfade and hide the text.
                    // Other doubts show doubtText and hide the image, so exactly one of the two is
                    // visible.
                    if (data.isImageDoubt == true) {
                        holder.itemRowBinding.ivQuestionImage.load(data.doubtImage) {
                        crossfade(true)
                        crossfade(500)
                            placeholder(shimmerDrawable)
                        }

                        holder.itemRowBinding.tvQuestionText.visibility = View.GONE
                        holder.itemRowBinding.ivQuestionImage.visibility = View.VISIBLE

                    }else{

                        holder.itemRowBinding.tvQuestionText.visibility = View.VISIBLE
                        holder.itemRowBinding.ivQuestionImage.visibility = View.GONE
                        holder.itemRowBinding.tvQuestionText.text = data.doubtText

                    }

                    // A card with a non-empty conversation id and status NOTRESOLVED gets the
                    // fixed label "Not Resolved". Every other card gets doubtCardStatus as its
                    // label.
                    if (data.hlConversationId?.isNotEmpty() == true) {

                        if (data.status.equals("NOTRESOLVED")) {
                            holder.itemRowBinding.tvStatus.text = "Not Resolved"
                            holder.itemRowBinding.tvStatus.setTextColor(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_dismissed_text))
                            )
                            holder.itemRowBinding.tvStatus.setBackgroundTintList(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_dismissed))
                            )

                        } else {
                            holder.itemRowBinding.tvStatus.text = data.doubtCardStatus

                        }

                    } else {
                        holder.itemRowBinding.tvStatus.text = data.doubtCardStatus

                    }

                    // Chip styling is chosen from doubtCardStatus, not from the label. When
                    // doubtCardStatus is null or empty, the chip is hidden even if its label was
                    // set to "Not Resolved". Otherwise the chip and dismiss action start shown and
                    // suggestions start hidden.
                    if (data.doubtCardStatus?.isNotEmpty() == true) {
                        holder.itemRowBinding.tvStatus.visible()
                        holder.itemRowBinding.viewSuggestions.gone()
                        holder.itemRowBinding.dismissAction.visible()
                        // Checks run in order and the first substring match wins. Example:
                        // conversation id present, status NOTRESOLVED, doubtCardStatus "Solved".
                        // The label is "Not Resolved" and no substring matches, so the label test
                        // below matches and the card gets dismissed colors with both actions
                        // hidden.
                        if (data.doubtCardStatus?.contains("In Progress") == true) {

                            holder.itemRowBinding.tvStatus.setTextColor(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_in_progress_text))
                            )
                            holder.itemRowBinding.tvStatus.setBackgroundTintList(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_in_progress))
                            )

                        } else if (data.doubtCardStatus?.contains("OPEN") == true) {

                            holder.itemRowBinding.tvStatus.gone()
                            holder.itemRowBinding.viewSuggestions.visible()
                            holder.itemRowBinding.dismissAction.gone()

                        } else if (data.doubtCardStatus?.contains("Dismissed") == true) {
                            holder.itemRowBinding.tvStatus.setTextColor(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_dismissed_text))
                            )
                            holder.itemRowBinding.tvStatus.setBackgroundTintList(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_dismissed))
                            )
                            holder.itemRowBinding.dismissAction.gone()
                            holder.itemRowBinding.viewSuggestions.gone()

                        } else if (data.doubtCardStatus?.contains("Feedback Pending") == true) {
                            holder.itemRowBinding.tvStatus.setTextColor(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_feedback_pending_text))
                            )
                            holder.itemRowBinding.tvStatus.setBackgroundTintList(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_feedback_pending))
                            )
                        } else if (holder.itemRowBinding.tvStatus.text
                                .equals("Not Resolved")
                        ) {

                            holder.itemRowBinding.tvStatus.setTextColor(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_dismissed_text))
                            )
                            holder.itemRowBinding.tvStatus.setBackgroundTintList(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_dismissed))
                            )

                            holder.itemRowBinding.dismissAction.gone()
                            holder.itemRowBinding.viewSuggestions.gone()

                        } else {
                            holder.itemRowBinding.tvStatus.setTextColor(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_solved_text))
                            )
                            holder.itemRowBinding.tvStatus.setBackgroundTintList(
                                ColorStateList.valueOf(mContext.getColor(R.color.status_solved))
                            )

                        }
                    } else {
                        holder.itemRowBinding.tvStatus.gone()

                    }


                }
            }

            else -> {
                (holder as LoadingVH).let {

                    // In the error state the footer shows errorMsg. Otherwise it shows the
                    // progress indicator.
                    if (retryPageLoad) {

                        it.itemRowBinding.loadmoreErrorlayout.visibility = View.VISIBLE
                        it.itemRowBinding.loadmoreProgress.visibility = View.GONE

                        if (errorMsg != null) it.itemRowBinding.loadmoreErrortxt.text =
                            errorMsg else
                            it.itemRowBinding.loadmoreErrortxt.text =
                                mContext.getString(R.string.error_msg_unknown)

                    } else {
                        it.itemRowBinding.loadmoreErrorlayout.visibility = View.GONE
                        it.itemRowBinding.loadmoreProgress.visibility = View.VISIBLE

                    }

                    // The retry button and the whole error layout both reset the footer to
                    // progress, then call retryPageLoad.
                    it.itemRowBinding.loadmoreRetry.setOnClickListener {
                        showRetry(false, "")
                        retryPageLoad()
                    }
                    it.itemRowBinding.loadmoreErrorlayout.setOnClickListener {
                        showRetry(false, "")
                        retryPageLoad()
                    }

                }
            }
        }


    }


    override fun retryPageLoad() {

    }

    /**
     * Counts every list element, including the footer placeholder.
     */
    override fun getItemCount(): Int {
        return if (dataList.size > 0) dataList.size else 0
    }

    /**
     * Example: five entries with the footer added gives positions 0 to 3 as items and position 4
     * as the footer. Position 0 is always an item, even when it is the only entry.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            item
        } else if (position == dataList.size - 1 && isLoadingAdded) {
            loading
        } else item
    }

    /**
     * The changed row is the last position, where the footer sits. errorMsg is stored after
     * notifyItemChanged, and the new message still shows because the rebind runs on a later layout
     * pass.
     */
    fun showRetry(show: Boolean, errorMsg: String) {
        retryPageLoad = show
        notifyItemChanged(dataList.size - 1)

        this.errorMsg = errorMsg
    }


    /**
     * View Holder Classes for
     * different view types
     */

    class MyQuestionsVH(binding: ItemDoubtsMyQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemRowBinding = binding

        /**
         * Pushes rowData into the binding and runs pending bindings now rather than on the next frame.
         */
        fun bind(rowData: Any?) {
            itemRowBinding.setVariable(
                3, rowData
            )
            itemRowBinding.executePendingBindings()
        }
    }

    class LoadingVH(binding: ItemDoubtsPaginationLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemRowBinding = binding
    }


    /**
     * Sends one insert notification per element, not one range notification.
     */
    fun addAll(doubtsdata: List<MyQuestionResponse.QuestionData>) {
        for (data in doubtsdata) {
            add(data)
        }
    }


    /**
     * Appends at the end and notifies that single position. If the footer is present, the new
     * entry lands after it, so the footer must be removed first to stay last.
     */
    fun add(doubtsdata: MyQuestionResponse.QuestionData) {
        dataList.add(doubtsdata)
        notifyItemInserted(dataList.size - 1)
    }


    /**
     * Removes everything, including the footer, and rebinds the whole list. isLoadingAdded is not
     * reset here.
     */
    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * The flag is set before the insert, so the new last position binds with the loading view
     * type. The placeholder has every field null.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(
            MyQuestionResponse.QuestionData()
        )
    }


    /**
     * Removes whatever entry is last, so it must follow addLoadingFooter. On an empty list the
     * index is -1 and the lookup throws.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false

        val position = dataList.size - 1
        val result = dataList[position]

        if (result != null) {
            dataList.removeAt(position)
            notifyItemRemoved(position)
        }
    }


    fun initmyquestionslistener(mListener: MyQuestionsClickListener) {
        this.myQuestionsClickListener = mListener
    }

}
