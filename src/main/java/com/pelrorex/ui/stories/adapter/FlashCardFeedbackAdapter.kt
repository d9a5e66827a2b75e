/*
 * Renders feedback strings as rows where the single tapped row turns green with white text and
 * every other row stays grey. Selection lives in two adapter fields. A tap updates them, requests
 * a rebind of the previous and new rows, and reports the tapped string to the listener. Replacing
 * the list through updateItems clears the selection and redraws everything.
 */
package com.pelrorex.ui.stories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.R
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.databinding.FeedbackItemBinding

class FlashCardFeedbackAdapter(private val list: ArrayList<String>, private val onItemSelectListener: OnItemSelectListener) :
    RecyclerView.Adapter<FlashCardFeedbackAdapter.ViewHolder>() {

    var selectedItemPos: Int = -1
    var lastItemSelectedPos: Int = -1


    inner class ViewHolder(val binding: FeedbackItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) = with(binding) {
            textviewTitle.text = item
            topLayout.setOnClickListener {
                selectedItemPos = adapterPosition
                // lastItemSelectedPos is -1 only before the first tap, when no earlier row needs
                // repainting; on later taps the earlier row is repainted before the new position
                // is stored.
                lastItemSelectedPos = if (lastItemSelectedPos == -1) selectedItemPos
                else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
                onItemSelectListener.onItemSelect(item)
            }
        }

        fun selectedBg() = with(binding) {
            topLayout.background = topLayout.context.getDrawable(R.drawable.second_level_rating_bg_green)
            textviewTitle.setTextColor(ContextCompat.getColor(textviewTitle.context, R.color.white))
        }

        fun defaultBg() = with(binding) {
            topLayout.background = topLayout.context.getDrawable(R.drawable.bg_curve_grey)
            textviewTitle.setTextColor(ContextCompat.getColor(textviewTitle.context, R.color.text_color_subject))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ui = FeedbackItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(ui)
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs for every rebind a tap requests, so comparing position with selectedItemPos
        // decides between green and grey.
        if (position == selectedItemPos) holder.selectedBg() else holder.defaultBg()
        val item = list[position]
        holder.bind(item)
    }

    /**
     * Empties the list given at construction and refills it from newList, so the caller's
     * ArrayList instance is changed in place.
     */
    fun updateItems(newList: ArrayList<String>) {
        list.clear()
        list.addAll(newList)
        selectedItemPos = -1
        lastItemSelectedPos = -1
        notifyDataSetChanged()
    }


}
