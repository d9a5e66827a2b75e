/*
 * Shows a fixed list of subjects in a RecyclerView, one card per subject, and passes the tapped
 * subject back to the caller. The adapter creates holders from the view binding and hands each one
 * the same click callback; binding fills the title, image and optional colour, then wires the tap.
 */
package com.pelrorex.ui.dashboard.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.common.utils.setImage
import com.pelrorex.databinding.ViewholderSubjectItemBinding
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.utils.updateDrawableColor

class SubjectsAdapter(
    private val list: List<Subject>,
    private val onItemClickListener: (Subject) -> Unit
) : RecyclerView.Adapter<SubjectsAdapter.SubjectsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectsViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        val binding = ViewholderSubjectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SubjectsViewHolder(
            binding = binding,
            onItemClickListener = onItemClickListener,
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SubjectsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class SubjectsViewHolder(
        val binding: ViewholderSubjectItemBinding,
        private val onItemClickListener: (Subject) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: Subject) {
            binding.run {
                textviewTitle.text = subject.subjectName
                imageView.setImage(subject.image)
                // A null colour leaves the top layout's drawable as it already is.
                subject.color?.let {
                    topLayout.updateDrawableColor(it)
                }
                // Set again on every bind, replacing the old listener, so a recycled holder
                // reports the subject it was bound to last.
                topLayout.setOnClickListener {
                    onItemClickListener.invoke(subject)
                }
            }
        }
    }
}
