/*
 * Offers a single-choice list of streams, reusing the grade row layout, with the chosen row
 * tracked by its position in selectedItemPos. At construction, the row whose streamId matches the
 * user's current stream is preselected; with no stream, nothing is. Tapping a row moves the
 * selection and has RecyclerView rebind the old and new rows, so only one shows the selected ring
 * and green title. It then reports the stream to the listener.
 */
package com.pelrorex.onboarding.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.GradeItemLayoutBinding
import com.pelrorex.onboarding.ui.onboarding.model.StreamResponse

class StreamAdapter(
    private val items: StreamResponse,
    private val onItemSelectListener: OnItemSelectListener,
    private val stream: UserDto.Stream?
) : RecyclerView.Adapter<StreamAdapter.ViewHolder>() {
    /**
     * onBindViewHolder compares each position to this value to pick the selected look. -1 leaves
     * every row in the default look.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1

    init {
        if (stream != null) {
            selectedItemPos = getSelectedStream(stream, items)
            lastItemSelectedPos = selectedItemPos
        }
    }

    /**
     * Scans the list by streamId and returns the index of the first match, or -1. For example,
     * streamIds 3, 8 and a user streamId of 8 give 1.
     */
    private fun getSelectedStream(grade: UserDto.Stream, streamResponse: StreamResponse): Int {
        streamResponse.forEach {
            if (grade.streamId == it.streamId)
                return streamResponse.indexOf(it)
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GradeItemLayoutBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Checked on every bind, because holders are recycled and must lose the look of the row
        // they showed before.
        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: GradeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StreamResponse.StreamResponseItem) {
            binding.textviewTitle.text = item.name
            binding.topLayout.setOnClickListener {
                selectedItemPos = adapterPosition
                // On the first tap there is no earlier row to clear. After that, the old row is
                // rebound first. With row 0 selected, a tap on row 3 repaints 0 as default and 3
                // as selected, and stores 3 as the new last position.
                lastItemSelectedPos = if (lastItemSelectedPos == -1) {
                    selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
                onItemSelectListener.onItemSelect(item)
            }
        }

        fun selectedBg() {

            binding.topLayout.background = binding.topLayout.context.getDrawable(
                R.drawable
                    .background_ring_grade_item_select
            )
            binding.textviewTitle.setTextColor(
                ContextCompat.getColor(binding.textviewTitle.context, R.color.text_green_grade)
            )
        }

        fun defaultBg() {

            binding.topLayout.background = binding.topLayout.context.getDrawable(
                R.drawable
                    .background_ring_grade_item
            )
            binding.textviewTitle.setTextColor(
                ContextCompat.getColor(binding.textviewTitle.context, R.color.text_black)
            )
        }

    }
}
