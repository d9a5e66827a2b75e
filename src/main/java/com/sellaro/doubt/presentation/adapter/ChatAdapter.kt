/*
 * Binds chat messages into list rows, choosing for each message between a rating row, a text
 * bubble, an image bubble or a solution card. Each bind first hides the optional sections and then
 * shows the one that matches the message's fields. It then aligns the row and sets read ticks by
 * comparing the receiver id with the stored id setting. The settings reader is created in bind and
 * read in onBindViewHolder, so a row must be created before it is bound.
 */
package com.sellaro.doubt.presentation.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.data.SettingsAPI
import com.sellaro.doubt.data.model.ChatMessage
import com.sellaro.doubt.databinding.RowChatDetailsBinding
import com.sellaro.doubt.ui.base.BaseBindingAdapter
import com.sellaro.doubt.ui.base.BaseBindingViewHolder
import com.sellaro.doubt.utils.ImageDialog
import com.sellaro.doubt.utils.SolutionDialog
import com.sellaro.doubt.utils.loadDescription

class ChatAdapter : BaseBindingAdapter<ChatMessage>() {

    var isLoading = true
    /**
     * This is assigned again in bind each time a row is created, and onBindViewHolder reads the
     * user id through it.
     */
    internal lateinit var set: SettingsAPI

    override fun bind(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        set = SettingsAPI(parent.context)
        return RowChatDetailsBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {

        // The cast holds because bind only ever inflates RowChatDetailsBinding.
        val binding = holder.binding as RowChatDetailsBinding

        val data = items[position]
        // Rows are reused, so the image and rating sections are hidden first and only shown again
        // by the branch that needs them.
        binding.lytImage.visibility = View.GONE
        binding.rating.visibility = View.GONE
        // A message whose solution is null, empty or whitespace is shown as a rating, text or
        // image row; any other message goes to the solution card.
        if (data.solution.isNullOrBlank()) {
            binding.lytThread.visibility = View.GONE
            binding.lytSolutions.visibility = View.GONE
            // A non-null teacher rating makes this a rating row, and the return at the end of this
            // branch skips the alignment and read-tick code below.
            if (data.teacherRating != null) {
                binding.rating.visibility = View.VISIBLE
                if (data.teacherRating != null && data.teacherRating!! > 0f) {
                    val rate = data.teacherRating.toString()
                    if (rate.equals("0", true) || rate.equals("0.0", true)) {
                        //showing no rating
                        binding.rgVote.visibility = View.GONE
                        binding.ratingTitle.visibility = View.GONE
                    } else {
                        binding.rgVote.visibility = View.VISIBLE
                        binding.ratingTitle.visibility = View.VISIBLE
                        // The elvis operator binds before the comparison, so a rating of 4.5 or
                        // more checks thumbs up, while 4.0 checks thumbs down.
                        if (data.teacherRating ?: 0f >= 4.5) {
                            binding.rbUp.isChecked = true
                        } else {
                            binding.rbDown.isChecked = true
                        }
                    }
                }
                return
            } else {
                binding.rating.visibility = View.GONE
            }

            // With no image path the text bubble is used; otherwise Glide loads the path into the
            // image bubble, and tapping it opens the image in a dialog.
            if (data.imagePath.isNullOrBlank()) {

                binding.textTime.text = data.readableTime
                binding.lytThread.visibility = View.VISIBLE
                binding.lytImage.visibility = View.GONE
                if (data.text?.isNotEmpty() == true && data.text != null) {

                    binding.textContent.visibility = View.VISIBLE
                    Log.d("TAG", "SSSSSS: ${data.text}")
                    // The text is trimmed and parsed as HTML, so tags in the message render as
                    // formatting instead of showing literally.
                    binding.textContent.text = Html.fromHtml(data.text?.trim())

                } else {
                    binding.textContent.text = ""
                    binding.textContent.visibility = View.GONE
                }
            } else {
                binding.txtImageTime.text = data.readableTime
                binding.lytThread.visibility = View.GONE
                binding.lytImage.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(data.imagePath)
                    .into(binding.imageContent)
                binding.imageContent.setOnClickListener {
                    ImageDialog(binding.root.context, data.imagePath.toString())
                }
            }
        } else {
            binding.lytThread.visibility = View.GONE
            binding.lytSolutions.visibility = View.VISIBLE
            binding.txtSolutionTime.text = data.readableTime
            // Inline styles are injected into the HTML, so "<img src=a>" becomes "<img
            // style=max-width:100%;height:auto; src=a>". Only tags written exactly as <table>,
            // <tr> or <td> get the thin black border.
            val solution =
                data.solution?.replace(
                    "<img",
                    "<img style=max-width:100%;height:auto;"
                )
                    ?.replace(
                        "<table>",
                        "<table style=\"border: 0.5px solid black; border-spacing: 0\">"
                    )
                    ?.replace("<tr>", "<tr style=\"border: 0.5px solid black; border-spacing: 0\">")
                    ?.replace("<td>", "<td style=\"border: 0.5px solid black; border-spacing: 0\">")

            binding.tvSolutions.loadDescription(solution)

            // Both tap targets open the dialog with the solution as stored, not the restyled copy.
            binding.llSolutions.setOnClickListener {
                SolutionDialog(binding.root.context, data.solution.toString())
            }

            binding.clickEvent.setOnClickListener {
                SolutionDialog(binding.root.context, data.solution.toString())
            }

        }

        // Messages received by the current user sit on the start side without read ticks
        if (data.receiver.id == set.readSetting("myid")) {
            // Padding is left, top, right, bottom: the 100 on the right keeps received bubbles
            // toward the start, and the else branch mirrors this for sent messages.
            binding.lytParent.setPadding(15, 10, 100, 10)
            binding.lytParent.gravity = Gravity.START
            binding.lytThread.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.lytImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            // Transparent images clear any tick left from an earlier binding of this reused row.
            binding.imgStatus.setImageResource(android.R.color.transparent)
            binding.txtMsgStatus.setImageResource(android.R.color.transparent)
            binding.solutionMsgStatus.setImageResource(android.R.color.transparent)

        } else {
            binding.lytParent.setPadding(100, 10, 15, 10)
            binding.lytParent.gravity = Gravity.END
            binding.lytThread.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.me_chat_bg
                )
            )
            binding.lytImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.me_chat_bg
                )
            )
            // Only a true isRead gives the blue double tick; false or null gives the grey single
            // tick.
            if (data.isRead == true) {
                setReadStatus(binding.imgStatus)
                setReadStatus(binding.txtMsgStatus)
                setReadStatus(binding.solutionMsgStatus)
            } else {
                setUnReadStatus(binding.imgStatus)
                setUnReadStatus(binding.txtMsgStatus)
                setUnReadStatus(binding.solutionMsgStatus)
            }
        }
    }

    /**
     * MULTIPLY blends the colour with the drawable's pixels, tinting the double-tick icon blue.
     */
    private fun setReadStatus(imageView: ImageView) {
        imageView.setImageResource(R.drawable.baseline_done_all_24)
        imageView.setColorFilter(
            ContextCompat.getColor(imageView.context, android.R.color.holo_blue_dark),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * This uses the same tinting as setReadStatus, with the single-tick icon in grey.
     */
    private fun setUnReadStatus(imageView: ImageView) {
        imageView.setImageResource(R.drawable.baseline_done_24)
        imageView.setColorFilter(
            ContextCompat.getColor(imageView.context, android.R.color.darker_gray),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )
    }

}
