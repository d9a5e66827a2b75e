/*
 * Shows one item_row_child row for each flashcard in list. Each row is inflated against the parent
 * without attaching it, and bind gives each holder the flashcard at its position.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R
import com.pelrorex.ui.subjects.model.BookmarkResponse

open class BookmarksChildAdapter(
    var list: List<BookmarkResponse.Flashcard>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BookmarksChildAdapter.DataViewHolder>() {

    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(result: BookmarkResponse.Flashcard) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_row_child, parent, false)
        )
    }

    /**
     * list.get(position) throws if the position is outside the list, so list and getItemCount must
     * stay in step whenever list is replaced.
     */
    override fun onBindViewHolder(holder: BookmarksChildAdapter.DataViewHolder, position: Int) {
        holder.bind(list.get(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
