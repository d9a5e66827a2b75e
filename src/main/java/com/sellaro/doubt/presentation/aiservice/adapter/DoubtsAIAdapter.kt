/*
 * Drives a chat-style RecyclerView from a list of AIDataModel rows, choosing one of fourteen row
 * layouts from each row's type code and binding it through a matching inner ViewHolder. setData
 * diffs a new list against mDataList and dispatches the changes, while updateItemAtPosition and
 * updateItem change single rows in place and notify just that position. Holders switch between a
 * plain TextView and a "Wv" display view for doubts-buddy messages, set like and dislike icon
 * states, and forward taps to OnSuggestItemClickListener or OnDoubtsAIItemClickListener. Regex
 * helpers pull step numbers, step bodies, image src values and tag-free text out of message
 * strings. The adapter also listens to the nested suggestion and DRS adapters and relays their
 * callbacks to the same listener, and initdoubtsaiitemclicklistener must run before a doubt-solved
 * button is tapped.
 */
package com.sellaro.doubt.presentation.aiservice.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.adapter.SolutionsAdapter
import com.sellaro.doubt.aiservice.utils.gone
import com.sellaro.doubt.aiservice.utils.visible
import com.sellaro.doubt.aiservice.utils.ImageDialog
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag
import com.sellaro.doubt.databinding.AiItemLayoutAnswerBinding
import com.sellaro.doubt.databinding.AiItemLayoutAppreciationBinding
import com.sellaro.doubt.databinding.AiItemLayoutDoubtSolvedBinding
import com.sellaro.doubt.databinding.AiItemLayoutHintBinding
import com.sellaro.doubt.databinding.AiItemLayoutLoadingBinding
import com.sellaro.doubt.databinding.AiItemLayoutNotificationTypeBinding
import com.sellaro.doubt.databinding.AiItemLayoutQuestionUploadTypeBinding
import com.sellaro.doubt.databinding.AiItemLayoutReceiverBinding
import com.sellaro.doubt.databinding.AiItemLayoutRelatedContentBinding
import com.sellaro.doubt.databinding.AiItemLayoutSelectSubjectBinding
import com.sellaro.doubt.databinding.AiItemLayoutSenderBinding
import com.sellaro.doubt.databinding.AiItemLayoutSimilarContentBinding
import com.sellaro.doubt.databinding.AiItemLayoutStepsBinding
import com.sellaro.doubt.databinding.AiItemLayoutSuggestionsBinding
import com.sellaro.doubt.presentation.adapter.DRSAdapter
import com.sellaro.doubt.presentation.adapter.DRSRagAdapter
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel
import com.sellaro.doubt.presentation.aiservice.model.GetFollowUpResponse
import com.sellaro.doubt.presentation.aiservice.model.SolutionStep
import com.sellaro.doubt.presentation.aiservice.utils.AIChatScreenDiffUtil
import com.sellaro.doubt.utils.FirebaseUtils

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * One adapter serves every row of the conversation. onSuggestItemClickListener receives all like,
 * dislike, suggestion, disclaimer and answer-view events, including those relayed from nested
 * adapters. mSubjectName is handed unchanged to the DRS adapters built in
 * RelatedContentViewHolder.
 */
class DoubtsAIAdapter(
    private val recyclerView: RecyclerView,
    private val onSuggestItemClickListener: OnSuggestItemClickListener,
    private val mSubjectName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SuggestionAdapter.suggestionselected, DRSAdapter.AnswerListener, DRSRagAdapter.AnswerListener {

    /**
     * DiffUtil.calculateDiff runs synchronously and reads mDataList while it still holds the old
     * rows. The list is cleared and refilled only after that, and the updates are dispatched last.
     * Clearing first would let the diff see an empty old list.
     */
    fun setData(dataList: List<AIDataModel>) {
        val diffResult = DiffUtil.calculateDiff(AIChatScreenDiffUtil(mDataList, dataList))
        mDataList.clear()
        mDataList.addAll(dataList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Set through initdoubtsaiitemclicklistener. Only the doubt-solved buttons read it, and a tap
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var ondoubtsaiitemclicklistener: OnDoubtsAIItemClickListener
    /**
     * Backing list for every row. Adapter positions are plain indices into it, so the update
     * methods and the holders' adapterPosition all refer to its current order.
     */
    var mDataList = ArrayList<AIDataModel>()
    /**
     * Shared across StepsViewHolder binds. Each all-steps row replaces it with a fresh list before
     * filling it.
     */
    var solutionSteps = ArrayList<SolutionStep>()

    /**
     * The id is just the position, so a row that moves gets a new id and its old id goes to
     * whatever row now sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Each result must have a matching branch in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = mDataList[position].type
        // Known types map to themselves, anything else shows the loading row
        return when {
            viewType == VIEW_TYPE_SENDER -> VIEW_TYPE_SENDER
            // The range test relies on the constants RECEIVER through NOTIFICATION_TYPE being the
            // contiguous values 1..12. For example, type 7 returns 7, while null, 14 or -1 all
            // fall to 13 and show the loading row.
            viewType != null && viewType in VIEW_TYPE_RECEIVER..VIEW_TYPE_NOTIFICATION_TYPE -> viewType
            else -> VIEW_TYPE_LOADING
        }
    }

    /**
     * Each view type inflates its own binding with attachToRoot false, because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SENDER -> {
                val binding = AiItemLayoutSenderBinding.inflate(inflater, parent, false)
                SenderViewHolder(binding)
            }
            VIEW_TYPE_RECEIVER -> {
                val binding = AiItemLayoutReceiverBinding.inflate(inflater, parent, false)
                ReceiverViewHolder(binding)
            }
            VIEW_TYPE_SUGGESTIONS -> {
                val binding = AiItemLayoutSuggestionsBinding.inflate(inflater, parent, false)
                SuggestionsViewHolder(binding)
            }
            VIEW_TYPE_HINT -> {
                val binding = AiItemLayoutHintBinding.inflate(inflater, parent, false)
                HintViewHolder(binding)
            }
            VIEW_TYPE_STEPS -> {
                val binding = AiItemLayoutStepsBinding.inflate(inflater, parent, false)
                StepsViewHolder(binding)
            }
            VIEW_TYPE_ANSWER -> {
                val binding = AiItemLayoutAnswerBinding.inflate(inflater, parent, false)
                AnswerViewHolder(binding)
            }
            VIEW_TYPE_DOUBT_SOLVED -> {
                val binding = AiItemLayoutDoubtSolvedBinding.inflate(inflater, parent, false)
                DoubtSolvedViewHolder(binding)
            }
            VIEW_TYPE_RELATED_CONTENT -> {
                val binding = AiItemLayoutRelatedContentBinding.inflate(inflater, parent, false)
                RelatedContentViewHolder(binding)
            }
            VIEW_TYPE_SIMILAR_CONTENT -> {
                val binding = AiItemLayoutSimilarContentBinding.inflate(inflater, parent, false)
                SimilarContentViewHolder(binding)
            }
            VIEW_TYPE_APPRECIATION -> {
                val binding = AiItemLayoutAppreciationBinding.inflate(inflater, parent, false)
                AppreciationViewHolder(binding)
            }
            VIEW_TYPE_SELECT_SUBJECT -> {
                val binding = AiItemLayoutSelectSubjectBinding.inflate(inflater, parent, false)
                SelectSubjectViewHolder(binding)
            }
            VIEW_TYPE_QUESTION_UPLOAD_TYPE -> {
                val binding = AiItemLayoutQuestionUploadTypeBinding.inflate(inflater, parent, false)
                QuestionUploadTypeViewHolder(binding)
            }
            // Reached only for type 13, which getItemViewType also returns for any unknown or null
            // type code.
            VIEW_TYPE_LOADING -> {
                val binding = AiItemLayoutLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                // getItemViewType returns only 0..13, and every value other than 12 has its own
                // branch above, so only the notification type arrives here.
                val binding = AiItemLayoutNotificationTypeBinding.inflate(inflater, parent, false)
                NotificationTypeViewHolder(binding)
            }
        }
    }

    /**
     * The switch uses holder.itemViewType rather than recomputing the type, so each cast matches
     * the holder that onCreateViewHolder built for that type. Only the sender and answer holders
     * receive the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = mDataList[position]
        when (holder.itemViewType) {
            VIEW_TYPE_SENDER -> {
                (holder as SenderViewHolder).bind(currentItem, position)
            }
            VIEW_TYPE_RECEIVER -> {
                (holder as ReceiverViewHolder).bind(currentItem)
            }
            VIEW_TYPE_SUGGESTIONS -> {
                (holder as SuggestionsViewHolder).bind(currentItem)
            }
            VIEW_TYPE_HINT -> {
                (holder as HintViewHolder).bind(currentItem)
            }
            VIEW_TYPE_STEPS -> {
                (holder as StepsViewHolder).bind(currentItem)
            }
            VIEW_TYPE_ANSWER -> {
                (holder as AnswerViewHolder).bind(currentItem, position)
            }
            VIEW_TYPE_DOUBT_SOLVED -> {
                (holder as DoubtSolvedViewHolder).bind(currentItem)
            }
            VIEW_TYPE_RELATED_CONTENT -> {
                (holder as RelatedContentViewHolder).bind(currentItem)
            }
            VIEW_TYPE_SIMILAR_CONTENT -> {
                (holder as SimilarContentViewHolder).bind(currentItem)
            }
            VIEW_TYPE_APPRECIATION -> {
                (holder as AppreciationViewHolder).bind(currentItem)
            }
            VIEW_TYPE_SELECT_SUBJECT -> {
                (holder as SelectSubjectViewHolder).bind(currentItem)
            }
            VIEW_TYPE_QUESTION_UPLOAD_TYPE -> {
                (holder as QuestionUploadTypeViewHolder).bind(currentItem)
            }
            VIEW_TYPE_NOTIFICATION_TYPE -> {
                (holder as NotificationTypeViewHolder).bind(currentItem)
            }
            VIEW_TYPE_LOADING -> {
                (holder as LoadingViewHolder).bind(currentItem)
            }
        }
    }

    /**
     * Sender rows show the user's own message, an optional attached image, the message time and,
     * in tutor chats, a read indicator.
     */
    inner class SenderViewHolder(private val binding: AiItemLayoutSenderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AIDataModel, position: Int) {
            binding.tvSenderMessageWv.gone()
            binding.tvSenderMessage.visible()
            // Row position 1 shows the message through the display view and hides the TextView.
            // Every other position does the opposite, and the reset just above is overwritten
            // here.
            if (position == 1) {
                binding.tvSenderMessageWv.visible()
                binding.tvSenderMessage.gone()
            } else {
                binding.tvSenderMessageWv.gone()
                binding.tvSenderMessage.visible()
            }
            // Both views receive the message, and only the one made visible above is seen. A null
            // message becomes an empty string before HTML parsing.
            binding.tvSenderMessage.text = Html.fromHtml(item.message ?: "")
            // The safe call skips this setup when the binding has no such view.
            binding.tvSenderMessageWv?.apply {
                setClickable(true)
                setTextSize(14)
                setTextColor(Color.BLACK)
                setDisplayText(item.message)
            }

            /**
             * Conversation time
             */
            if (item.timestamp != null) {
                // A row with a timestamp shows readableTime. Otherwise it falls back to
                // mAiConversationTime.
                binding.tvSenderTime.text = item.readableTime
            } else {
                binding.tvSenderTime.text = item.mAiConversationTime
            }
            /**
             * Image View
             */
            if (item.imagePath.isNullOrBlank()) {
                binding.mSenderImage.gone()
            } else {
                // Visibility is set in both branches because a recycled holder may still show an
                // image from a previous row.
                binding.mSenderImage.visible()
                val imageUrl = item.imagePath
                // Coil loads the path asynchronously and fades it in when it arrives.
                binding.mSenderImage.load(imageUrl) {
                    crossfade(true)
                }
                binding.mSenderImage.setOnClickListener {
                    // Tapping the thumbnail opens ImageDialog with the same path.
                    ImageDialog(
                        binding.root.context,
                        item.imagePath.toString()
                    )
                }
                // This decides text visibility only for rows that have an image. At position 0 the
                // text is always hidden. At position 1 it stays hidden, because the display view
                // is showing. Elsewhere it is shown only if the message is non-blank, so an image
                // with message "hi" at position 3 shows both.
                if (position == 0 && !item.imagePath.isNullOrBlank()) {
                    binding.tvSenderMessage.gone()
                } else if (!item.message.isNullOrBlank()) {
                    if (position == 1) {
                        binding.tvSenderMessage.gone()
                    } else {
                        binding.tvSenderMessage.visible()
                    }
                } else {
                    binding.tvSenderMessage.gone()
                }
            }
            // Only tutor-connected rows show the status icon. isRead true gets the read tint,
            // while false or null gets the unread tint.
            if (item.isConnectedWithtutor) {
                binding.txtMsgStatus.visible()
                if (item.isRead == true) {
                    setReadStatus(binding.txtMsgStatus)
                } else {
                    setUnReadStatus(binding.txtMsgStatus)
                }
            } else {
                binding.txtMsgStatus.gone()
            }
            // Applies pending data-binding changes now rather than on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    /**
     * Returns the digits of the last "Step N:" found, or "" if there is none. For example, "Step
     * 1: add Step 3: divide" gives "3".
     */
    fun extractSteps(inputText: String): String {
        val pattern = Pattern.compile("Step (\\d+):")
        val matcher = pattern.matcher(inputText)
        // Keeps the number of the last step found
        var extractedNumber = ""
        while (matcher.find()) {
            val step = matcher.group(1)
            extractedNumber = step
        }
        return extractedNumber
    }

    /**
     * Every alternative needs a leading backslash: a command like \frac with an optional braced
     * argument, a \$...$ span, or \( \cmd ... ). So "\frac{1}{2}" matches but a bare "$x$" does
     * not. any() stops at the first match found.
     */
    fun containsLatex(inputText: String): Boolean {
        val latexPattern =
            Regex(
                "\\\\(?:[a-zA-Z]+(\\{[^}]*\\})?|\\$[^\\$]*\\$|\\(\\s*\\\\[a-zA-Z]+\\s*(?:[^\\)]*)\\s*\\))",
                RegexOption.DOT_MATCHES_ALL
            )
        return latexPattern.findAll(inputText).any()
    }

    /**
     * Each body is captured lazily up to the next "Step N:" or the end of input, then trimmed.
     * "Step 1: add Step 2: divide" gives ["add", "divide"]. Text before the first step is dropped,
     * and input without any step marker gives an empty list.
     */
    fun extractStepsList(inputText: String): List<String> {
        val pattern = Pattern.compile("Step \\d+:\\s*(.*?)(?=(?:Step \\d+:|$))", Pattern.DOTALL)
        val matcher = pattern.matcher(inputText)
        val extractedSteps = mutableListOf<String>()
        while (matcher.find()) {
            val stepContent = matcher.group(1)
            extractedSteps.add(stepContent.trim())
        }
        return extractedSteps
    }

    /**
     * Hint rows show a hint or doubts-buddy explanation together with like and dislike controls.
     */
    inner class HintViewHolder(private val binding: AiItemLayoutHintBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the inflated layout, so a recycled holder that was shrunk for a
         * doubts-buddy row can be restored to its original size.
         */
        private val defaultStepCountSize = binding.tvStepCount.textSize

        fun bind(item: AIDataModel) {
            binding.setItem(item)
            // Parsed for the plain-hint branch only. The doubts-buddy branch passes the raw
            // message to the display view.
            val spannedText = if (!item.message.isNullOrBlank()) {
                HtmlCompat.fromHtml(item.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                SpannableString("")
            }
            if (item.isDoubtsBuddy == true) {
                binding.tvStepCount.text = "Let's Understand"
                // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                binding.tvStepCount.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    binding.root.context.resources.getDimension(R.dimen.text_11sp)
                )
                binding.tvHintMessageWv?.visibility = View.VISIBLE
                binding.tvHintMessage.visibility = View.GONE
                binding.tvHintMessageWv?.setClickable(true)
                binding.tvHintMessageWv?.setTextSize(14)
                binding.tvHintMessageWv?.setTextColor(Color.BLACK)
                binding.tvHintMessageWv?.setDisplayText((item.message))
            } else {
                binding.tvHintMessageWv?.visibility = View.GONE
                binding.tvHintMessage.visibility = View.VISIBLE
                binding.tvStepCount.text = "Hint"
                // Restores the captured original size, undoing any shrink left by a previous
                // doubts-buddy bind on this holder.
                binding.tvStepCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultStepCountSize)
                binding.tvHintMessage.text = spannedText
            }
            Log.d("TAG", "bindfewfwe: ${item.isSteamingCompleted}----${item.messageId}")
            // Feedback controls appear only once the message has an id to attach the feedback to.
            if (!item.messageId.isNullOrEmpty()) {
                binding.ivDislike.visibility = View.VISIBLE
                binding.ivLike.visibility = View.VISIBLE
            } else {
                binding.ivDislike.visibility = View.GONE
                binding.ivLike.visibility = View.GONE
            }
            // isLiked is checked first, so a row with both flags true shows as liked.
            if (item.isLiked == true) {
                binding.ivLike.setImageResource(R.drawable.ai_like_active)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
            } else if (item.isDisLiked == true) {
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
            } else {
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
            }
            // The tap changes only the icons and leaves the item's flags untouched, so the next
            // bind shows whatever the flags say. adapterPosition is read at tap time, not at bind
            // time.
            binding.ivLike.setOnClickListener {
                binding.ivLike.setImageResource(R.drawable.ai_like_active)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
                onSuggestItemClickListener.onHintLiked(item, adapterPosition)
            }
            binding.ivDislike.setOnClickListener {
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                onSuggestItemClickListener.onHintDisLiked(item, adapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Notification rows show a system message with an icon and card tint that depend on why it was
     * sent.
     */
    inner class NotificationTypeViewHolder(private val binding: AiItemLayoutNotificationTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's own card colour, kept so that ordinary rows can undo the alert tint left by
         * a recycled alert row.
         */
        private val defaultCardColor = binding.llNotificationMessage.cardBackgroundColor
        fun bind(item: AIDataModel) {
            binding.setItem(item)
            binding.tvChatNotifyMessage.text = item.message
            binding.executePendingBindings()
            // Checked in priority order: profanity, then a streaming error, then text containing
            // "joined" or "ended" for tutor events, and anything else gets the clock icon. The two
            // alert cases share one tint.
            if (item?.isProfanityFound == true) {
                binding.ivChatNotifyIcon.setImageResource(R.drawable.ai_profanity_icon)
                binding.llNotificationMessage.setCardBackgroundColor(Color.parseColor("#FAD7D7"))
            } else if (item.isErrorStreaming == true) {
                binding.ivChatNotifyIcon.setImageResource(R.drawable.ai_stream_error)
                binding.llNotificationMessage.setCardBackgroundColor(Color.parseColor("#FAD7D7"))
            } else if (item.message?.contains("joined")==true||item.message?.contains("ended")==true) {
                binding.ivChatNotifyIcon.setImageResource(R.drawable.ai_ic_chat_tutor)
                binding.llNotificationMessage.setCardBackgroundColor(defaultCardColor)
            } else {
                binding.ivChatNotifyIcon.setImageResource(R.drawable.ai_ic_chat_clock)
                binding.llNotificationMessage.setCardBackgroundColor(defaultCardColor)
            }
        }
    }

    inner class LoadingViewHolder(private val binding: AiItemLayoutLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Restarts the animation at every bind, since a recycled loading row may have been
         * stopped.
         */
        fun bind(item: AIDataModel) {
            binding.loadingAnim.playAnimation()
        }
    }

    /**
     * Receiver rows show incoming messages. In tutor chats a message equal to "Solution" also
     * shows the tutor's solution text and any images in it.
     */
    inner class ReceiverViewHolder(private val binding: AiItemLayoutReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AIDataModel) {
            binding.setItem(item)
            if (item.isConnectedWithtutor) {
                binding.tvReceiverTime.text = item.readableFirebaseTime
                binding.tvReceiverMessage.text = Html.fromHtml(item.message ?: "")
                // The comparison is exact and case-sensitive, so only a message of precisely
                // "Solution" takes the solution styling.
                if (item.message == "Solution") {
                    // The solution's HTML has its tags stripped, so the fromHtml call below only
                    // decodes entities such as &amp; in what remains.
                    val solution = extractTextFromHTML(item.solution.toString())
                    binding.tvReceiverSolution.text = Html.fromHtml(solution)
                    binding.tvReceiverSolution.visible()
                    // The src values of the solution's img tags decide the layout. One image goes
                    // into a single ImageView that opens a dialog on tap. Two or more go into a
                    // two-column grid. None hides both views.
                    val hyperlinks = extractHyperlinks(item.solution.toString())
                    if (hyperlinks.size == 1) {
                        Glide.with(binding.root.context)
                            .load(hyperlinks[0])
                            .fitCenter()
                            .into(binding.mReceiverImage)
                        binding.rvSolutions.gone()
                        binding.mReceiverImage.visible()
                        binding.mReceiverImage.setOnClickListener {
                            ImageDialog(
                                binding.root.context,
                                hyperlinks[0]
                            )
                        }
                    } else if (hyperlinks.size >= 2) {
                        binding.rvSolutions.visible()
                        val layoutManager =
                            GridLayoutManager(binding.root.context, 2)
                        binding.rvSolutions.layoutManager = layoutManager
                        val adapter = SolutionsAdapter(binding.root.context, hyperlinks)
                        binding.rvSolutions.adapter = adapter
                        binding.mReceiverImage.gone()
                    } else {
                        binding.rvSolutions.gone()
                        binding.mReceiverImage.gone()
                    }
                    // The bubble and its pointer get the same tint so they read as one shape.
                    binding.ivReceiverPolygon.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#DFFFF6"))
                    binding.llReceiverContainer.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#DFFFF6"))
                    binding.tvReceiverMessage.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor("#00966D")
                        )
                    )
                } else {
                    // Every view and colour the solution branch touches is reset here, because
                    // this holder may be recycled from a solution row.
                    binding.ivReceiverPolygon.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                    binding.llReceiverContainer.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                    binding.tvReceiverSolution.gone()
                    binding.rvSolutions.gone()
                    binding.mReceiverImage.gone()
                    binding.tvReceiverMessage.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor("#14142B")
                        )
                    )
                }
            } else {
                // Outside tutor chats the plain time field is used and all solution views are
                // hidden, for the same recycling reason.
                binding.tvReceiverTime.text = item.readableTime
                binding.tvReceiverMessage.text = Html.fromHtml(item.message ?: "")
                binding.ivReceiverPolygon.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                binding.llReceiverContainer.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                binding.tvReceiverMessage.setTextColor(
                    ColorStateList.valueOf(
                        Color.parseColor("#14142B")
                    )
                )
                binding.tvReceiverSolution.gone()
                binding.rvSolutions.gone()
                binding.mReceiverImage.gone()
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Read and unread use the same drawable and differ only in tint. MULTIPLY with white leaves
     * the drawable's colours unchanged.
     */
    private fun setReadStatus(txtMsgStatus: ImageView) {
        txtMsgStatus.setImageResource(R.drawable.ai_ic_chat_read)
        txtMsgStatus.setColorFilter(
            ContextCompat.getColor(txtMsgStatus.context, android.R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * MULTIPLY with dark grey darkens every channel of the drawable to show the unread state.
     */
    private fun setUnReadStatus(txtMsgStatus: ImageView) {
        txtMsgStatus.setImageResource(R.drawable.ai_ic_chat_read)
        txtMsgStatus.setColorFilter(
            ContextCompat.getColor(txtMsgStatus.context, android.R.color.darker_gray),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Suggestion rows list the follow-up suggestions for an item.
     */
    inner class SuggestionsViewHolder(private val binding: AiItemLayoutSuggestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new layout manager and adapter are built at every bind. A null suggestion list leaves
         * the adapter null, which empties the list on a recycled row.
         */
        fun bind(item: AIDataModel) {
            binding.setItem(item)
            val mSuggestionList = item.suggestionlist
            binding.rvSuggestion.layoutManager =
                LinearLayoutManager(binding.root.context)
            val adapter = mSuggestionList?.let {
                SuggestionAdapter(
                    it,
                    item.isDoubtsBuddy ?: false
                )
            }
            // Registers the outer adapter, so suggestion taps arrive at onSuggestionSelected or
            // onDoubtBuddySuggestionClicked.
            adapter?.initsuggestionselected(this@DoubtsAIAdapter)
            binding.rvSuggestion.adapter = adapter
            binding.executePendingBindings()
        }
    }

    /**
     * Collects every double-quoted src value in order. For example, '<img src="a.png"><img
     * src="b.png">' gives [a.png, b.png]. Single-quoted or unquoted src values are not matched.
     */
    fun extractHyperlinks(input: String): ArrayList<String> {
        val pattern = Pattern.compile("src=\"([^\"]+)\"")
        val matcher = pattern.matcher(input)
        val hyperlinks = ArrayList<String>()
        while (matcher.find()) {
            hyperlinks.add(matcher.group(1) ?: "")
        }
        return hyperlinks
    }

    /**
     * The lazy .*? removes each tag on its own, so "<p>a</p><b>b</b>" becomes "ab". Without
     * DOTALL, a tag that spans a line break is left in place.
     */
    fun extractTextFromHTML(input: String): String {
        val pattern = Pattern.compile("<.*?>")
        val matcher = pattern.matcher(input)
        return matcher.replaceAll("")
    }

    /**
     * The position must be a valid index into mDataList. The item is changed in place and only
     * that row rebinds.
     */
    fun updateItemAtPosition(position: Int, newContent: String) {
        mDataList[position].message = newContent
        notifyItemChanged(position)
    }

    /**
     * Replaces the whole item at a valid index and rebinds only that row.
     */
    fun updateItem(position: Int, item: AIDataModel) {
        mDataList[position] = item
        notifyItemChanged(position)
    }

    /**
     * Relays a tap from the nested SuggestionAdapter to the screen's listener.
     */
    override fun onSuggestionSelected(suggestion: GetFollowUpResponse.Suggestion) {
        onSuggestItemClickListener.onSuggestionItemClick(suggestion)
    }

    /**
     * Same relay for suggestions shown in doubts-buddy mode.
     */
    override fun onDoubtBuddySuggestionClicked(suggestion: GetFollowUpResponse.Suggestion) {
        onSuggestItemClickListener.onDoubtBuddySuggestionClick(suggestion)
    }

    /**
     * Answer rows show the final answer with like and dislike controls.
     */
    inner class AnswerViewHolder(private val binding: AiItemLayoutAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AIDataModel, position: Int) {
            binding.setItem(item)
            Log.d("TAG", "bind213213: ${item.messageId}")
            if (!item.messageId.isNullOrEmpty()) {
                binding.ivDislike.visibility = View.VISIBLE
                binding.ivLike.visibility = View.VISIBLE

                // The LaTeX check only decides which debug line is logged. It does not change how
                // the answer is rendered.
                if (containsLatex(item.message.toString())) {
                    Log.d("TAG", "Latext dlfks: Found")
                } else {
                    Log.d("TAG", "Latext dlfks:Not  Found")
                }
            } else {
                binding.ivDislike.visibility = View.GONE
                binding.ivLike.visibility = View.GONE
            }

            // Same precedence as in the other rows: liked wins over disliked, and neither flag
            // means both icons are inactive.
            if (item.isLiked == true) {
                binding.ivLike.setImageResource(R.drawable.ai_like_active)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
            } else if (item.isDisLiked == true) {
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
            } else {
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
            }
            // Optimistic icon switch plus a callback carrying the item and its position at tap
            // time.
            binding.ivLike.setOnClickListener {
                binding.ivLike.setImageResource(R.drawable.ai_like_active)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
                onSuggestItemClickListener.onAnswerLiked(item, adapterPosition)
            }
            binding.ivDislike.setOnClickListener {
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                onSuggestItemClickListener.onAnswerDisLiked(item, adapterPosition)
            }

            val spannedText = if (!item.message.isNullOrBlank()) {
                HtmlCompat.fromHtml(item.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                SpannableString("")
            }

            // Doubts-buddy answers go to the display view as raw message text. Other answers are
            // parsed as HTML into the TextView, which has long-press turned off.
            if (item?.isDoubtsBuddy == true) {
                binding.tvAnswerMessage.visibility = View.GONE
                binding.tvAnswerMessageWv?.visibility = View.VISIBLE
                binding.tvAnswerMessageWv?.setClickable(true)
                binding.tvAnswerMessageWv?.setTextSize(14)
                binding.tvAnswerMessageWv?.setTextColor(Color.BLACK)
                binding.tvAnswerMessageWv?.setDisplayText((item?.message))
            } else {
                binding.tvAnswerMessageWv?.visibility = View.GONE
                binding.tvAnswerMessage.visibility = View.VISIBLE
                binding.tvAnswerMessage.text = spannedText
                binding.tvAnswerMessage.isLongClickable = false
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Doubt-solved rows ask whether the answer resolved the doubt.
     */
    inner class DoubtSolvedViewHolder(private val binding: AiItemLayoutDoubtSolvedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AIDataModel) {
            binding.setItem(item)
            // Re-enabled at every bind, because a recycled holder may carry the disabled state
            // from an earlier tap on "not solved".
            binding.doubtNotSolved.isEnabled = true
            binding.doubtSolved.setOnClickListener {
                // A null mDoubtType reaches the listener as the string "null", because toString on
                // a null value gives that text.
                ondoubtsaiitemclicklistener.doubtsolvedyes(item?.mDoubtType.toString())
            }
            binding.doubtNotSolved.setOnClickListener {
                // Disabled before the callback runs, so a second tap on the same bound row cannot
                // report the result again.
                binding.doubtNotSolved.isEnabled = false
                ondoubtsaiitemclicklistener.doubtsolvedno(item?.mDoubtType.toString())
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Step rows show either a whole list of solution steps or a single step, chosen by the item's
     * step tip text.
     */
    inner class StepsViewHolder(private val binding: AiItemLayoutStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AIDataModel) {
            binding.setItem(item)

            if (!item.messageId.isNullOrEmpty()) {
                binding.ivDislike.visibility = View.VISIBLE
                binding.ivLike.visibility = View.VISIBLE
            } else {
                binding.ivDislike.visibility = View.GONE
                binding.ivLike.visibility = View.GONE
            }

            if (item.isLiked == true) {
                binding.ivLike.setImageResource(R.drawable.ai_like_active)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
            } else if (item.isDisLiked == true) {
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
            } else {
                binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
            }

            // Reset to the single-text layout first, since a recycled holder may still show a
            // steps list.
            binding.tvStepMessage.visibility = View.VISIBLE
            binding.rvSolutionSteps.visibility = View.GONE

            // A tip containing "Provide all steps" switches to all-steps mode. In that mode the
            // message is split by extractStepsList, and each part becomes one row of a nested
            // list.
            if (item.mStepTip?.contains("Provide all steps") == true) {
                binding.ivStepIcon.setImageResource(R.drawable.ai_ic_step_solutions)
                binding.tvStepLabel.text = binding.root.context.getString(R.string.solution_steps)
                val steps = extractStepsList(item.message.toString())
                Log.d(
                    "TAG",
                    "bind222222: $steps-----${binding.tvStepMessage.text}"
                )
                // solutionSteps belongs to the adapter, not the holder, so every all-steps row
                // gives it a new list before filling it, and each SolutionStepsAdapter keeps its
                // own list instance.
                solutionSteps = ArrayList()
                // When no "Step N:" marker is found, the text view stays visible and the nested
                // list stays hidden.
                if (steps.isEmpty()) {
                    binding.tvStepMessage.visibility = View.VISIBLE
                    binding.rvSolutionSteps.visibility = View.GONE
                } else {
                    binding.tvStepMessage.visibility = View.GONE
                    binding.rvSolutionSteps.visibility = View.VISIBLE
                    for (step in steps) {
                        solutionSteps.add(SolutionStep(step))
                        Log.d("TAG", "bind11111111: $step")
                    }
                    // Each adapter receives the list just created, so a later bind of another row
                    // cannot change this row's steps.
                    val adapter = SolutionStepsAdapter(solutionSteps,item.isDoubtsBuddy)
                    binding.rvSolutionSteps.adapter = adapter
                }
                // All-steps rows report feedback through allStepLiked and allStepDisLiked instead
                // of the single-step callbacks.
                binding.ivLike.setOnClickListener {
                    binding.ivLike.setImageResource(R.drawable.ai_like_active)
                    binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
                    onSuggestItemClickListener.allStepLiked(item, adapterPosition)
                }
                binding.ivDislike.setOnClickListener {
                    binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
                    binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                    onSuggestItemClickListener.allStepDisLiked(item, adapterPosition)
                }
            } else {
                binding.ivStepIcon.setImageResource(R.drawable.ai_ic_step_icon)
                binding.rvSolutionSteps.visibility = View.GONE
                // Parsed before the branch, but only the plain branch below uses it for the label.
                val stepNum = extractSteps(item.message.toString())
                binding.ivLike.setOnClickListener {
                    binding.ivLike.setImageResource(R.drawable.ai_like_active)
                    binding.ivDislike.setImageResource(R.drawable.ai_dislike_inactive)
                    onSuggestItemClickListener.onStepLiked(item, adapterPosition)
                }
                binding.ivDislike.setOnClickListener {
                    binding.ivDislike.setImageResource(R.drawable.ai_dislike_active)
                    binding.ivLike.setImageResource(R.drawable.ai_like_inactive)
                    onSuggestItemClickListener.onStepDisLiked(item, adapterPosition)
                }
                // Doubts-buddy steps take their number from mStepCount. Other steps use the last
                // "Step N:" in the message, so "Step 3: divide" gives the step string plus " 3",
                // and no marker gives the bare step string.
                if (item.isDoubtsBuddy == true) {
                    binding.tvStepLabel.text =
                        binding.root.context.getString(R.string.step) + " " + item.mStepCount
                    binding.tvStepMessageWv?.visibility = View.VISIBLE
                    binding.tvStepMessage.visibility = View.GONE
                    binding.tvStepMessageWv?.setClickable(true)
                    binding.tvStepMessageWv?.setTextSize(14)
                    binding.tvStepMessageWv?.setTextColor(Color.BLACK)
                    binding.tvStepMessageWv?.setDisplayText((item.message))
                } else {
                    binding.tvStepMessageWv?.visibility = View.GONE
                    binding.tvStepMessage.visibility = View.VISIBLE
                    updateStepTextView(item.message.toString())
                    if (stepNum.isNotEmpty()) {
                        binding.tvStepLabel.text =
                            binding.root.context.getString(R.string.step) + " " + stepNum
                    } else {
                        binding.tvStepLabel.text =
                            binding.root.context.getString(R.string.step)
                    }
                }
            }

            binding.executePendingBindings()
        }

        /**
         * The single-step text is HTML and is parsed with the platform Html.fromHtml.
         */
        fun updateStepTextView(msgText: String) {
            binding.tvStepMessage.text = Html.fromHtml(msgText)
        }
    }

    inner class AppreciationViewHolder(private val binding: AiItemLayoutAppreciationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Everything on this row comes from the layout's data binding on the item.
         */
        fun bind(item: AIDataModel) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    inner class SimilarContentViewHolder(private val binding: AiItemLayoutSimilarContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AIDataModel) {
            binding.setItem(item)
            binding.executePendingBindings()
            // Runs after executePendingBindings so the underline covers the final bound disclaimer
            // text and is not overwritten by a later binding pass. A recycled holder applies it
            // again at each bind.
            val spannableDisclaimer = SpannableString(binding.tvDisclaimer.text)
            spannableDisclaimer.setSpan(
                UnderlineSpan(),
                0,
                spannableDisclaimer.length,
                0
            ) // underline between 0 to length
            binding.tvDisclaimer.text = spannableDisclaimer
            // The whole disclaimer container is the tap target, not just the underlined text.
            binding.llDisclaimer.setOnClickListener {
                onSuggestItemClickListener.showDisclaimerDialog()
            }
        }
    }

    /**
     * Related-content rows list related questions, drawn from one of two data sources.
     */
    inner class RelatedContentViewHolder(private val binding: AiItemLayoutRelatedContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AIDataModel) {
            binding.setItem(item)
            binding.executePendingBindings()
            binding.tvReceiverTime.text = item.readableTime
            val drsQuestionList = item.drsQuestionList
            val drsRAGQuestionList = item.drsRAGQuestionList

            // The remote flag is checked at every bind. When true, the RAG question list and
            // DRSRagAdapter are used. Otherwise the older list and DRSAdapter are used. Both
            // register the outer adapter as their answer listener.
            if (FirebaseUtils().isFeatureEnable(binding.root.context,"is_rag_enabled")){
                val ragdrsadapter = DRSRagAdapter(drsRAGQuestionList, mSubjectName)
                ragdrsadapter.initansweraction(this@DoubtsAIAdapter)
                val layoutManager = LinearLayoutManager(binding.root.context)
                binding.rcAiDrs.layoutManager = layoutManager
                binding.rcAiDrs.adapter = ragdrsadapter
            }else{
                val drsadapter = DRSAdapter(drsQuestionList, mSubjectName)
                drsadapter.initansweraction(this@DoubtsAIAdapter)
                val layoutManager = LinearLayoutManager(binding.root.context)
                binding.rcAiDrs.layoutManager = layoutManager
                binding.rcAiDrs.adapter = drsadapter
            }

        }
    }

    inner class SelectSubjectViewHolder(private val binding: AiItemLayoutSelectSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * No views are set here, because the layout binds directly to the item.
         */
        fun bind(item: AIDataModel) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    inner class QuestionUploadTypeViewHolder(private val binding: AiItemLayoutQuestionUploadTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same pattern: layout-driven binding, applied at once.
         */
        fun bind(item: AIDataModel) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Must be called before any doubt-solved row is tapped, because the field it sets is lateinit.
     */
    fun initdoubtsaiitemclicklistener(mListener: OnDoubtsAIItemClickListener) {
        ondoubtsaiitemclicklistener = mListener
    }

    /**
     * Implemented by the screen. It receives the row's doubt type as text when the user answers
     * yes or no.
     */
    interface OnDoubtsAIItemClickListener {
        fun doubtsolvedyes(doubtType: String)
        fun doubtsolvedno(doubtType: String)
    }


    /**
     * A null model ends the call through the elvis return, and the listener is not called.
     */
    override fun answerclicked(doubtsmodel: DRSResponseBodyNew.DRSResponseBodyNewItem?) {
        onSuggestItemClickListener.onAnswerViewed(doubtsmodel ?: return)
    }

    /**
     * Same relay and null handling for the RAG variant of the answer list.
     */
    override fun answerclickedRag(doubtsmodel: DRSResponseBodyRag.DRSResponseBodyRagItem?) {
        onSuggestItemClickListener.onAnswerViewedRAG(doubtsmodel ?: return)
    }


    /**
     * A single sink for every user action raised by rows and nested adapters. Feedback callbacks
     * carry the item and its adapter position at tap time.
     */
    interface OnSuggestItemClickListener {
        fun onSuggestionItemClick(suggestion: GetFollowUpResponse.Suggestion)
        fun onAnswerViewed(data: DRSResponseBodyNew.DRSResponseBodyNewItem)
        fun onDoubtBuddySuggestionClick(suggestion: GetFollowUpResponse.Suggestion)
        fun onHintLiked(item: AIDataModel, adapterPosition: Int)
        fun onHintDisLiked(item: AIDataModel, adapterPosition: Int)
        fun onStepLiked(item: AIDataModel, adapterPosition: Int)
        fun onStepDisLiked(item: AIDataModel, adapterPosition: Int)
        fun allStepLiked(item: AIDataModel, adapterPosition: Int)
        fun allStepDisLiked(item: AIDataModel, adapterPosition: Int)
        fun onAnswerLiked(item: AIDataModel, adapterPosition: Int)
        fun onAnswerDisLiked(item: AIDataModel, adapterPosition: Int)
        fun showDisclaimerDialog()
        fun onAnswerViewedRAG(data: DRSResponseBodyRag.DRSResponseBodyRagItem)
    }

    /**
     * The values are contiguous from 0 to 13. getItemViewType treats 1..12 as a range and 13 as
     * the fallback, so a new type must fit that scheme or the range check must change with it.
     */
    companion object Companion {
        private const val VIEW_TYPE_SENDER = 0
        private const val VIEW_TYPE_RECEIVER = 1
        private const val VIEW_TYPE_SUGGESTIONS = 2
        private const val VIEW_TYPE_HINT = 3
        private const val VIEW_TYPE_STEPS = 4
        private const val VIEW_TYPE_ANSWER = 5
        private const val VIEW_TYPE_DOUBT_SOLVED = 6
        private const val VIEW_TYPE_RELATED_CONTENT = 7
        private const val VIEW_TYPE_SIMILAR_CONTENT = 8
        private const val VIEW_TYPE_APPRECIATION = 9
        private const val VIEW_TYPE_SELECT_SUBJECT = 10
        private const val VIEW_TYPE_QUESTION_UPLOAD_TYPE = 11
        private const val VIEW_TYPE_NOTIFICATION_TYPE = 12
        private const val VIEW_TYPE_LOADING = 13
    }

}
