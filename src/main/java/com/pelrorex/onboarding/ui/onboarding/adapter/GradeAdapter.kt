/*
 * Shows a single-choice list of grades in which at most one row has the selected look, tracked by
 * its position in selectedItemPos. The constructor preselects the row whose gradeId matches the
 * user's current grade, if there is one. A tap moves the selection and asks RecyclerView to rebind
 * the previous and new rows so their backgrounds swap. It then passes the tapped grade to the
 * listener.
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
import com.pelrorex.onboarding.ui.onboarding.model.GradesResponse

class GradeAdapter(
    private val list: List<GradesResponse.GradesResponseItem>,
    private val onItemSelectListener: OnItemSelectListener,
    grade: UserDto.Grade?
) :
    RecyclerView.Adapter<GradeAdapter.ViewHolder>() {
    /**
     * -1 means no row is selected. onBindViewHolder compares each position against this value.
     */
    var selectedItemPos = -1
    /**
     * Holds the row that had the selection before the latest tap, so its look can be reset.
     */
    var lastItemSelectedPos = -1

    init {
        if (grade != null) {
            selectedItemPos = getSelectedGrade(grade, list)
            lastItemSelectedPos = selectedItemPos
        }
    }

    /**
     * Returns the index of the first grade whose gradeId equals the user's, or -1 when none match.
     * Example: gradeIds 5, 7, 9 and a user gradeId of 7 give 1.
     */
    private fun getSelectedGrade(
        grade: UserDto.Grade,
        items: List<GradesResponse.GradesResponseItem>
    ): Int {
        items.forEach {
            if (grade.gradeId == it.gradeId)
                return items.indexOf(it)
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GradeItemLayoutBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount() = list.size

    /**
     * The look is picked on every bind so a recycled holder drops the style of the row it showed
     * before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: GradeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GradesResponse.GradesResponseItem) {
            binding.textviewTitle.text = item.name
            binding.topLayout.setOnClickListener {
                selectedItemPos = adapterPosition
                // On the first tap after -1, only the new row is refreshed. Later taps also
                // refresh the old row. For example, with the selection at 2, a tap on 4 rebinds 2
                // with the default look and 4 with the selected one, and lastItemSelectedPos
                // becomes 4.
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
