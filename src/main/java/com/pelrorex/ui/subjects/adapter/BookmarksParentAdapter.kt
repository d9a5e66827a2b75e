/*
 * Shows a list of bookmark groups, one row per inner list, and titles each row by the kind of its
 * first element and the group's size. Only a group that starts with a BookmarkResponse.Flashcard
 * gets more than a title. Its row also hosts a nested RecyclerView, fed the first three items
 * through BookmarksChildAdapter with the same onItemClickListener. The rest of a group is never
 * type-checked, so each group is expected to hold one kind only.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.R
import com.pelrorex.common.model.entity.Question
import com.pelrorex.databinding.ViewholderItemRowParentBinding
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.video.model.Video

/**
 * Each entry of topics becomes one row, and its kind is read only from the entry's first element.
 */
open class BookmarksParentAdapter(
    private val topics: List<List<Any>>,
    private val onItemClickListener: OnItemClickListener,
) :
    RecyclerView.Adapter<BookmarksParentAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            ViewholderItemRowParentBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(topics[position], position + 1)
    }

    override fun getItemCount() = topics.size

    inner class DataViewHolder(private val itemViewBinding: ViewholderItemRowParentBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        fun bind(list: List<Any>?, position: Int) {
            list?.apply {
                // A null or empty group sets nothing on the row.
                if (isNotEmpty()) {
                    if (list.first() is BookmarkResponse.Flashcard) {

                        itemViewBinding.contentTitle.setText("Flashcards (${list.size})")
                        // The title counts the whole group while the child list shows at most
                        // three items; for example, five flashcards give "Flashcards (5)" with
                        // three children.
                        val temp =
                            if (list.size > 3) list.take(3) else list

                        // Only the first element was checked, so this cast depends on every
                        // element in the group being a flashcard.
                        @Suppress("UNCHECKED_CAST")
                        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                            BookmarksChildAdapter(temp as List<BookmarkResponse.Flashcard>, onItemClickListener)
                        // Keeping this holder out of recycling stops its child adapter from being
                        // reused for a row of another kind.
                        setIsRecyclable(false)
                    } else if (list.first() is Video) {
                        // Video and Question groups get a title only, with no child list.
                        itemViewBinding.contentTitle.setText("Videos (${list.size})")
                    } else if (list.first() is Question) {
                        itemViewBinding.contentTitle.setText("Questions (${list.size})")
                    }
                }
            }
        }
    }
}
