/*
 * Places the entire Page list inside one row that holds a nested RecyclerView run by
 * PagesChildAdapter. Page taps are forwarded to onItemClickListener.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R
import com.pelrorex.ui.subjects.model.Page

open class PagesParentAdapter(
    private val list: List<Page>,
    private val onMoreClickListener: () -> Unit,
    private val onItemClickListener: (Page) -> Unit

) : RecyclerView.Adapter<PagesParentAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_item_row_parent, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(list)
    }

    override fun getItemCount(): Int {
        // There is always one row, even when the list is empty; the nested list then simply shows
        // nothing.
        return 1
    }

    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(result: List<Page>) {
            // A fresh child adapter is created on every bind, built from the full list.
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = PagesChildAdapter(result) {
                onItemClickListener.invoke(it)
            }
            // Keeps this holder out of the recycled pool, so the single row is not reused for
            // other bindings.
            setIsRecyclable(false)
        }
    }
}
