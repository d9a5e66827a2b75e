/*
 * Lists exams in a RecyclerView, one row per UserDto.Exam, reusing a key/value row layout but
 * filling only its key text with the exam name. The list is fixed when the adapter is built: the
 * item count follows its size and onBindViewHolder binds each row by position.
 */
package com.pelrorex.onboarding.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding

class ExamHomeAdapter(private val items: List<UserDto.Exam>) : RecyclerView.Adapter<ExamHomeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutTextviewKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item or null name sets the key text to null, which a TextView shows as empty.
         */
        fun bind(item: UserDto.Exam?) {
            binding.textviewKey.text = item?.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to itself later.
        val binding: LayoutTextviewKeyValueBinding = LayoutTextviewKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
