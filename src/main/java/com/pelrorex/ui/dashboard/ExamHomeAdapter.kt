/*
 * Shows exams in a RecyclerView and reports the exam a user taps. Callers push data through
 * updateList, which swaps the whole list and redraws every row. Each bound row is styled by the
 * exam's isSelected flag. Its click handler looks the exam up by the holder's current position at
 * click time, so the callback receives whatever item now sits in that slot.
 */
package com.pelrorex.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.databinding.ExamHomeItemBinding

class ExamHomeAdapter(private val onItemSelectListener: ((UserDto.Exam) -> Unit)) : RecyclerView.Adapter<ExamHomeAdapter.ViewHolder>() {
    lateinit var context: Context
    private var items: List<UserDto.Exam> = emptyList()


    /**
     * The reference is replaced, not copied, so later edits to the caller's list appear only after
     * another notify.
     */
    fun updateList(items: List<UserDto.Exam>) {
        this.items = items
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // Keeps the parent's context in the lateinit field, so reading context before the first
        // row is created throws.
        context = parent.context
        val binding =
            ExamHomeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Both branches set the background, check mark and title colour, so a recycled holder
        // never keeps the previous row's highlight.
        if (items[position].isSelected)
            holder.selectedBg()
        else
            holder.defaultBg()

        holder.bind(items[position],holder)

    }

    inner class ViewHolder(val binding: ExamHomeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item : UserDto.Exam,holder: ViewHolder) {
            // show the details
            binding.apply {
                textviewTitle.text = item?.name
                textviewProgress.text = item?.description
                topLayout.setOnClickListener {
                    println("Zee"+items[holder.absoluteAdapterPosition].name)
                    // The position is read when the row is clicked rather than captured at bind
                    // time, so it follows rows that moved after binding.
                    onItemSelectListener.invoke(items[holder.absoluteAdapterPosition])

                }
            }
        }
        fun selectedBg() {

            binding.topLayout.background = binding.topLayout.context.getDrawable(R.drawable.blue_background_ring_grade_item_select)
            binding.isSelected.visibility  =  View.VISIBLE
            binding.textviewTitle.setTextColor(ContextCompat.getColor(binding.textviewTitle.context, R.color.text_green_grade))
        }

        fun defaultBg() {
            binding.topLayout.background = binding.topLayout.context.getDrawable(R.drawable.background_ring_grade_item)
            binding.isSelected.visibility  =  View.GONE
            binding.textviewTitle.setTextColor(ContextCompat.getColor(binding.textviewTitle.context, R.color.text_black))
        }

    }

}
