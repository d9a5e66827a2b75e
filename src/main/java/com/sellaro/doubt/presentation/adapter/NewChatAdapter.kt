/*
 * Renders a chat conversation in a RecyclerView using three row layouts, picked by each message's
 * type field: sent messages, received messages and notifications. setData diffs the current list
 * against the new one before replacing it, so only changed rows rebind. onCreateViewHolder stores
 * the parent's Context in a shared field, and bind methods and click listeners later use it for
 * Glide loads and ImageDialog. Received rows whose text is "Solution" take image sources from
 * their HTML solution and show either one image or a two-column grid. Notification rows compare
 * themselves with the message passed to the constructor to decide whether to show a loading
 * animation.
 */
package com.sellaro.doubt.presentation.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.data.SettingsAPI
import com.sellaro.doubt.data.model.ChatMessage
import com.sellaro.doubt.utils.ChatScreenDiffUtil
import com.sellaro.doubt.utils.ImageDialog
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import java.util.regex.Pattern

/**
 * lastchatMessage is read only in NotificationViewHolder.bind, where a non-null value containing
 * the reconnect phrase allows the loading animation.
 */
class NewChatAdapter(private val lastchatMessage: ChatMessage?, ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values must match ChatMessage.type, because getItemViewType returns that field
     * unchanged; any other value reaches onCreateViewHolder and throws.
     */
    private val VIEW_TYPE_SENDER = 1
    private val VIEW_TYPE_RECEIVER = 2
    private val VIEW_TYPE_NOTIFICATION = 3

    /**
     * Every bind and getItemViewType read this list by position; setData is the only method here
     * that changes it, which keeps the diff in step with what the adapter reports.
     */
    var mDataList: ArrayList<ChatMessage> = ArrayList()
    /**
     * Reassigned on each onCreateViewHolder call, so holders read the context of the most recent
     * parent when they bind or are clicked.
     */
    lateinit var context:Context
    internal lateinit var set: SettingsAPI
    fun setData(dataList: List<ChatMessage>) {
        // calculateDiff runs synchronously while mDataList still holds the old items. mDataList is
        // passed by reference, so clearing it first would diff the new list against an empty one.
        val diffResult = DiffUtil.calculateDiff(ChatScreenDiffUtil(mDataList, dataList))
        mDataList.clear()
        mDataList.addAll(dataList)
        // Dispatching after the replacement means the rebinds it triggers read the new items.
        diffResult.dispatchUpdatesTo(this)
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        set = SettingsAPI(parent.context)
        context= parent.context
        return when (viewType) {
            VIEW_TYPE_SENDER -> {
                val view = inflater.inflate(R.layout.item_sender_chat, parent, false)
                SenderViewHolder(view)
            }
            VIEW_TYPE_RECEIVER -> {
                val view = inflater.inflate(R.layout.item_receiver_chat, parent, false)
                ReceiverViewHolder(view)
            }
            VIEW_TYPE_NOTIFICATION -> {
                val view = inflater.inflate(R.layout.item_notification, parent, false)
                NotificationViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = mDataList[position]
        when (getItemViewType(position)) {
            // Only sender rows get the position, which their bind uses to hide the text of an
            // image message at position 0.
            VIEW_TYPE_SENDER -> (holder as SenderViewHolder).bind(message, position)
            VIEW_TYPE_RECEIVER -> (holder as ReceiverViewHolder).bind(message)
            VIEW_TYPE_NOTIFICATION -> (holder as NotificationViewHolder).bind(message)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type
    }

    inner class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSenderMessage: TextView = itemView.findViewById(R.id.tv_sender_message)
        private val tvSenderMessageTime: TextView = itemView.findViewById(R.id.tv_sender_time)
        private val mSenderImage: ImageView = itemView.findViewById(R.id.mSenderImage)
        private val txtMsgStatus: ImageView = itemView.findViewById(R.id.txtMsgStatus)


        /**
         * Without an image, only the text shows. With an image, position 0 always hides the text;
         * any other position hides it only when the message is blank. For example, an image at
         * position 3 with the message "hi" shows both.
         */
        fun bind(chatItem: ChatMessage, position: Int) {

            if (chatItem.imagePath.isNullOrBlank()){
                mSenderImage.gone()
                tvSenderMessage.visible()
            }else{
                mSenderImage.visible()
                if (position==0 && !chatItem.imagePath.isNullOrBlank()){
                    tvSenderMessage.gone()

                } else{
                    if (chatItem.message.isNullOrBlank()){
                        tvSenderMessage.gone()

                    }else{
                        tvSenderMessage.visible()
                    }
                }

            }

            // The load targets mSenderImage with a crossfade and completes asynchronously after
            // bind returns.
            val load = chatItem.imagePath
            val imageLoader = Coil.imageLoader(mSenderImage.context)
            val request = ImageRequest.Builder(mSenderImage.context)
                .data(load)
                .target(mSenderImage)
                .apply {
                    crossfade(true)
                }
                .build()
            imageLoader.enqueue(request)


            // Non-blank messages are parsed as HTML in legacy mode, so tags such as <b> render as
            // styling; null or blank messages get empty text.
            val spanned: Spanned = if (chatItem.message.isNullOrBlank().not()) {
                HtmlCompat.fromHtml(chatItem.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                SpannableString("") // Empty SpannableString for empty messages
            }
            tvSenderMessage.text = spanned

            tvSenderMessageTime.text = chatItem.readableTime

            // The listener is replaced on every bind, so it captures the path of the item
            // currently shown.
            mSenderImage.setOnClickListener {
                ImageDialog(context,"${chatItem.imagePath}")
            }
            Log.d("TAG", "sssssss: "+ chatItem.message+"---"+position)
            // isRead is nullable, and null counts as unread.
            if (chatItem.isRead == true) {
                //read
                setReadStatus(txtMsgStatus)
            } else {
                //unread
               setUnReadStatus(txtMsgStatus)
            }
        }
    }

    inner class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvReceiverMessage: TextView = itemView.findViewById(R.id.tv_receiver_message)
        private val tvReceiverTime: TextView = itemView.findViewById(R.id.tv_receiver_time)
        private val tvsolution: TextView = itemView.findViewById(R.id.tv_receiver_solution)
        private val ivReceiverPolygon: ImageView = itemView.findViewById(R.id.ivReceiverPolygon)
        private val mReceiverImage=itemView.findViewById<ImageView>(R.id.mReceiverImage)
        private val llReceiverContainer=itemView.findViewById<LinearLayout>(R.id.llReceiverContainer)
        private val rvSolutions =itemView.findViewById<RecyclerView>(R.id.rvSolutions)



        /**
         * Only a message equal to "Solution" gets the solution views and the green tint. Every
         * other message resets the colours to white and hides those views, which a reused holder
         * needs.
         */
        fun bind(chatItem: ChatMessage) {

            tvReceiverTime.text = chatItem.readableTime
            tvReceiverMessage.text = Html.fromHtml(chatItem.message ?: "")

            if (chatItem.message == "Solution") {
                val solutionText ="${chatItem.solution}"
                // Tags are stripped first, and entities are then decoded by Html.fromHtml. For
                // example, "<p>a &amp; b</p>" shows as "a & b".
                val originalSolution = extractTextFromHTML(solutionText)
                tvsolution.text=Html.fromHtml(originalSolution)
                tvsolution.visible()

                val solution ="${chatItem.solution}"
                // Links are taken from the raw solution, because the src attributes sit inside the
                // tags that extractTextFromHTML removes.
                val links = extractHyperlinks(solution)

                // One link shows as a single image, two or more as a two-column SolutionsAdapter
                // grid, and none hides both. For example, a solution with three img tags gives
                // three links, which fill a grid of two rows.
                if (links.size==1){

                    Glide.with(context).load(links[0]).fitCenter().into(mReceiverImage)
                    rvSolutions.gone()
                    mReceiverImage.visible()

                    mReceiverImage.setOnClickListener {
                        ImageDialog(context,"${links[0]}")
                    }
                    }else if (links.size>=2){
                    rvSolutions.visible()
                    val layoutManager = GridLayoutManager(context, 2)
                    rvSolutions.layoutManager = layoutManager
                    val adapter = SolutionsAdapter(context, links)
                    rvSolutions.adapter = adapter
                    mReceiverImage.gone()
                }else{
                    rvSolutions.gone()
                    mReceiverImage.gone()
                }
                // The else branch overwrites these tints, so a reused holder never keeps the
                // solution colours.
                ivReceiverPolygon.imageTintList = ColorStateList.valueOf(Color.parseColor("#DFFFF6"))
                llReceiverContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DFFFF6"))
                tvReceiverMessage.setTextColor(ColorStateList.valueOf(Color.parseColor("#00966D")))


            } else {
                ivReceiverPolygon.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                llReceiverContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))

                tvsolution.gone()
                rvSolutions.gone()
                mReceiverImage.gone()
                tvReceiverMessage.setTextColor(ColorStateList.valueOf(Color.parseColor("#14142B")))
            }


        }
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val chatNotificationText: TextView = itemView.findViewById(R.id.tv_chat_notify_message)
        private val chatNotificationIcon: ImageView = itemView.findViewById(R.id.iv_chat_notify_icon)
        private val chatloading: ImageView = itemView.findViewById(R.id.ivChatLoadingFirst)

        fun bind(chatItem: ChatMessage) {
            chatNotificationText.text = chatItem.message

            // The animation is loaded into chatloading on every bind, even when the checks below
            // hide it.
            Glide.with(itemView.context).load(R.raw.chatloadinganim).into(chatloading)

            // The loading animation shows only on the last item while a new tutor is being connected
            val isReconnect = lastchatMessage?.message?.contains("Please wait while we connect you to another tutor")?:false
            // The animation shows only when three things hold: lastchatMessage contains the
            // reconnect phrase, this item equals the last element of mDataList, and this item's
            // own text contains the same phrase.
            if (isReconnect){
                if (chatItem == mDataList.last()){
                    if (chatItem.message?.contains("Please wait while we connect you to another tutor") == true) {
                        chatloading.visible()
                    }else{
                        chatloading.gone()
                    }
                }else{
                    chatloading.gone()
                }
            } else {
                chatloading.gone()
            }


            // Substrings are checked in order: "joined" or "ended" first, then "inactivity", and
            // otherwise the clock icon. A null message gets the clock. For example, "Session ended
            // due to inactivity" matches "ended" and gets the tutor icon.
            if (chatItem.message?.contains("joined") == true || chatItem.message?.contains("ended") == true) {
                chatNotificationIcon.setImageResource(R.drawable.ic_chat_tutor)
            } else {
                if (chatItem.message?.contains("inactivity") == true){
                    chatNotificationIcon.setImageResource(R.drawable.ic_chat_inactivity)
                }else {
                    chatNotificationIcon.setImageResource(R.drawable.ic_chat_clock)
                }
            }
        }
    }


    /**
     * Both status helpers set the same drawable and differ only in the MULTIPLY tint. White keeps
     * the drawable's colours unchanged, while darker_gray dims them.
     */
    private fun setReadStatus(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_chat_read)
        imageView.setColorFilter(
            ContextCompat.getColor(imageView.context, android.R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
    }
    private fun setUnReadStatus(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_chat_read)
        imageView.setColorFilter(
            ContextCompat.getColor(imageView.context, android.R.color.darker_gray),
            PorterDuff.Mode.MULTIPLY
        )
    }

    // Collects the values of all src="..." attributes
    fun extractHyperlinks(input: String): ArrayList<String> {
        // Group 1 captures the text between the double quotes, so src="a.png" yields a.png.
        // Single-quoted or unquoted src attributes do not match, and an empty result shows no
        // images.
        val pattern = Pattern.compile("src=\"([^\"]+)\"")
        val matcher = pattern.matcher(input)
        val hyperlinks = ArrayList<String>()

        while (matcher.find()) {
            val hyperlink = matcher.group(1)
            hyperlinks.add(hyperlink)
        }
        return hyperlinks
    }


    // Strips all HTML tags
    fun extractTextFromHTML(input: String): String {
        // The reluctant .*? stops at the first '>', so "<p>x</p>" becomes "x". '.' does not match
        // newlines by default, so a tag split across lines is left in place.
        val pattern = Pattern.compile("<.*?>")
        val matcher = pattern.matcher(input)
        return matcher.replaceAll("")
    }

}
