/*
 * Binds each Page to a row with its title and an image that Glide loads from imageLink. A tap on
 * the row passes that Page to the supplied lambda. The list is a public var, but nothing here
 * calls notify, so a caller that reassigns it must refresh the adapter itself.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelrorex.databinding.ViewholderItemPageRowChildBinding
import com.pelrorex.ui.subjects.model.Page

open class PagesChildAdapter(
    var list: List<Page>,
    private val onItemClickListener: (Page) -> Unit
) : RecyclerView.Adapter<PagesChildAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = ViewholderItemPageRowChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DataViewHolder(private val binding: ViewholderItemPageRowChildBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(page: Page) {
            with(binding) {
                pageTitle.text = page.title
                // Glide.with(view) ties the request to the view's lifecycle. Loading into the same
                // ImageView replaces any earlier request left on a recycled row.
                Glide.with(binding.pageImage).load(page.imageLink).into(binding.pageImage)
                binding.root.setOnClickListener {
                    onItemClickListener.invoke(page)
                }
            }
        }
    }
}
