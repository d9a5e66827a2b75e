/*
 * Shows a list of option strings where one row at a time can be selected. A tap in ViewHolder.bind
 * records the tapped position and asks RecyclerView to rebind the previous and new rows. It then
 * passes the item text to the listener. onBindViewHolder picks the highlighted or default look by
 * comparing each position with selectedItemPos. updateItems swaps the contents and clears both
 * positions, so a new list starts with nothing selected.
 */
package apps.sellaro.selflearnv21.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.FeedbackItemSlBinding
import apps.sellaro.selflearnv21.video.base.OnItemSelectListener

import java.util.ArrayList

class FeedbackAdapter(private val list: ArrayList<String>, private val onItemSelectListener: OnItemSelectListener) : RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {

    /**
     * Adapter position of the highlighted row, or -1 when none is selected; onBindViewHolder reads
     * it.
     */
    var selectedItemPos = -1
    /**
     * Holds the current selection once a tap has been handled, so the next tap knows which row to
     * redraw in the default look; -1 until the first tap.
     */
    var lastItemSelectedPos = -1

    inner class ViewHolder(val binding: FeedbackItemSlBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.textviewTitle.text = item
            binding.topLayout.setOnClickListener {
                selectedItemPos = adapterPosition
                // The first tap has no earlier row to reset. Later taps rebind the old row first.
                // Example: tapping row 2 and then row 4 rebinds row 2 and then row 4, and only row
                // 4 ends up highlighted.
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
            binding.topLayout.background = binding.topLayout.context.getDrawable(R.drawable.second_level_rating_bg_green)
            binding.textviewTitle.setTextColor(ContextCompat.getColor(binding.textviewTitle.context, R.color.white))
        }

        fun defaultBg() {
            binding.topLayout.background = binding.topLayout.context.getDrawable(R.drawable.bg_curve_grey)
            binding.textviewTitle.setTextColor(ContextCompat.getColor(binding.textviewTitle.context, R.color.text_color_subject))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(FeedbackItemSlBinding.inflate(LayoutInflater.from(parent.context)))

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The look is set on every bind because holders are recycled: a reused holder must return to
     * the default look unless it sits at selectedItemPos.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedItemPos)
            holder.selectedBg()
        else
            holder.defaultBg()
        holder.bind(list[position])
    }

    /**
     * Clears and refills the list object given to the constructor, so the caller's reference to
     * that list sees the new items too.
     */
    fun updateItems(newList: ArrayList<String>){
        list.clear()
        list.addAll(newList)
        selectedItemPos = -1
        lastItemSelectedPos = -1
        notifyDataSetChanged()
    }
}
