/*
 * Shows a list of Subtopic items as numbered flashcard rows. All rows share one background tint
 * parsed from the color string. A row shows a completion icon and a card count, and a tap hands
 * its Subtopic to the listener. submitList swaps the backing list and redraws every row.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.databinding.ViewholderLayoutItemFlashcardBinding
import com.pelrorex.ui.subjects.model.Subtopic

class FlashCardAdapter(
    private var list: List<Subtopic>,
    private val onItemSelectListener: OnItemClickListener,
    private val color: String
) :
    RecyclerView.Adapter<FlashCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewholderLayoutItemFlashcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws all rows without computing which items changed, so every
     * visible row is bound again.
     */
    fun submitList(newList: List<Subtopic>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The displayed number starts at 1, so the first row shows 01 and not 00.
        holder.bind(list[position], position + 1)
    }

    inner class ViewHolder(val binding: ViewholderLayoutItemFlashcardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subtopic: Subtopic, index: Int) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the same color is parsed again on every bind.
            binding.rootFrame.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(color))

            // A null isCompleted counts as not completed, so the icon is hidden.
            if (subtopic.isCompleted == true) {
                binding.imageNext.visibility = View.VISIBLE
            } else {
                binding.imageNext.visibility = View.GONE
            }

            binding.key.text = subtopic.subtopicName ?: ""

            // For index 7, tens is 0, so the leading zero gives 07; for index 12, tens is 1, so it
            // shows 12.
            val tens: Int = index / 10

            binding.textViewIndex.visibility = View.VISIBLE
            // Single-digit indices get a leading zero
            if (tens != 0) {
                binding.textViewIndex.text = "" + index
            } else {
                binding.textViewIndex.text = "0$index"
            }

            binding.textviewDetails.text = "${subtopic.totalFlashcardCount} Cards"

            // The listener is set again on each bind, so a recycled view reports the subtopic it
            // currently shows.
            binding.topLayout.setOnClickListener {
                onItemSelectListener.onItemClick(subtopic)
            }
        }

    }
}
