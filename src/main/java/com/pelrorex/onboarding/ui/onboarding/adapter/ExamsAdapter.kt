/*
 * Lists exams as tappable tiles where each exam keeps its own isSelected flag, so any number of
 * exams can be selected at once. onBindViewHolder paints a tile's selected or default look from
 * that flag, then binds its name, image and click handler. A tap flips the flag in the shared
 * items list, rebinds only that row and reports the item to the listener. The listener gets both
 * selections and deselections.
 */
package com.pelrorex.onboarding.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.common.utils.setImage
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ExamItemBinding
import com.pelrorex.onboarding.ui.onboarding.model.ExamsResponse

class ExamsAdapter(
    private val items: ExamsResponse,
    private val onItemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<ExamsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ExamItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The look is chosen on every bind because recycled holders keep whatever background they
        // were last given.
        if (items[position].isSelected) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ExamItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExamsResponse.ExamsResponseItem) {
            binding.textviewTitle.text = item.name
            binding.imageView.setImage(item.image)
            binding.topLayout.setOnClickListener {
                // Toggles the selection of the clicked exam
                val clickedItem = items[absoluteAdapterPosition]
                // Example: a tile whose isSelected is false becomes true, so the next bind of that
                // position shows the selected ring and green title.
                clickedItem.isSelected = !clickedItem.isSelected
                // The write-back uses absoluteAdapterPosition, the row's current place in the
                // adapter, not the position it was first bound at.
                items[absoluteAdapterPosition] = clickedItem
                notifyItemChanged(absoluteAdapterPosition)
                onItemSelectListener.onItemSelect(clickedItem)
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
