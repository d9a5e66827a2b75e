/*
 * Shows one parent row per Topic and places a nested RecyclerView inside it. That inner list uses
 * an FCDeskChildAdapter holding at most the topic's first three subtopics. onItemClickListener is
 * passed down together with the topic, so the child level has both the Topic and the Subtopic for
 * a click.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.R
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic

open class FCDeskParentAdapter(
    private val list: List<Topic>,
    private val onMoreClickListener: (Topic) -> Unit,
    private val onItemClickListener: (Topic, Subtopic) -> Unit,
) :
    RecyclerView.Adapter<FCDeskParentAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_item_row_parent,
                parent,
                false))
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(list[position], position + 1)
    }

    override fun getItemCount() = list.size

    inner class DataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Topic.subtopics must not be null, because the !! below throws on a null list.
         */
        fun bind(result: Topic, position: Int) {
            val subtopics = result.subtopics
            // Show at most the first three subtopics
            val temp =
                if (subtopics!!.size > 3) subtopics.take(3) else subtopics

            // A new child adapter is created on every bind.
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                FCDeskChildAdapter(temp, result, onItemClickListener)
            // Keeping the holder out of recycling ties its nested adapter to this one topic row.
            setIsRecyclable(false)
        }
    }
}
