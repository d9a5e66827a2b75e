/*
 * Shows a list of strings as tappable rows and keeps at most one row highlighted. A tap stores the
 * row's position, asks RecyclerView to rebind the old and new rows so onBindViewHolder can swap
 * their backgrounds, then passes the row's text to the listener. Both position fields use -1 for
 * "no selection" and go back to -1 whenever updateItems replaces the list.
 */
package com.pelrorex.ui.stories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.R
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.databinding.FeedbackItemBinding

class FeedbackAdapter(private val list: ArrayList<String>, private val onItemSelectListener: OnItemSelectListener) :
    RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {

    var selectedItemPos: Int = -1
    var lastItemSelectedPos: Int = -1


    inner class ViewHolder(val binding: FeedbackItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) = with(binding) {
            textviewTitle.text = item
            topLayout.setOnClickListener {
                selectedItemPos = adapterPosition
                // On the first tap there is no old row, so only the new row is redrawn. For
                // example, tapping row 2 and then row 5 makes the second tap notify row 2 (back to
                // grey), store 5, and then notify row 5.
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
        // The background is chosen here, not in bind, so each notifyItemChanged from a tap redraws
        // the row to match selectedItemPos.
        if (position == selectedItemPos) holder.selectedBg() else holder.defaultBg()
        val item = list[position]
        holder.bind(item)
    }

    fun updateItems(newList: ArrayList<String>) {
        list.clear()
        list.addAll(newList)
        selectedItemPos = -1
        lastItemSelectedPos = -1
        notifyDataSetChanged()
    }


}
