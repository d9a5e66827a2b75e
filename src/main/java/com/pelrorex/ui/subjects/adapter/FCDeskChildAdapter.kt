/*
 * Makes one item_row_child view for each Subtopic in list. It is used inside a topic row that
 * supplies the parent Topic and the click callback. Positions passed to bind start at 0.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.R
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic

/**
 * list is a public var, and the item count and each bind read it at the time of the call.
 */
open class FCDeskChildAdapter(
    var list: List<Subtopic>,
    private val topic: Topic,
    private val onItemClickListener: (Topic, Subtopic) -> Unit,
) :
    RecyclerView.Adapter<FCDeskChildAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_row_child, parent, false))
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Unlike the parent adapters, this passes the 0-based adapter position.
        holder.bind(list[position], position)
    }

    override fun getItemCount() = list.size

    inner class DataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            subtopic: Subtopic,
            position: Int,
        ) {
        }
    }
}
