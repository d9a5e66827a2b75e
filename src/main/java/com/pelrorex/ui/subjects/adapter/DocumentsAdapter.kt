/*
 * Lists documents as rows, each with a title and a thumbnail loaded by Glide, and shows a
 * placeholder icon until the image arrives. submitList swaps the backing list and asks the
 * RecyclerView to rebind every row. Tapping a row passes its DocumentResponse.Data to
 * onItemSelectListener.onItemClick.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelrorex.R
import com.pelrorex.databinding.ViewholderItemDocumentBinding
import com.pelrorex.ui.subjects.model.DocumentResponse

class DocumentsAdapter(
    private var list: List<DocumentResponse.Data>,
    val onItemSelectListener: OnItemClickListener,
    private val color: String,
    val context: Context,
) :
    RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewholderItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The list reference is replaced whole, with no diffing, so every visible row is rebound.
     */
    fun submitList(newList: List<DocumentResponse.Data>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position + 1)
    }

    inner class ViewHolder(val binding: ViewholderItemDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(documentsData: DocumentResponse.Data, position: Int) {
            binding.documentTitle.text = documentsData.title
            // centerCrop fills the image view and cuts off the overflow, and the placeholder stays
            // visible while the thumbnail is loading.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_meta_icon)
            // Loading into the same ImageView on a rebind replaces Glide's earlier request for
            // that view, so a recycled row does not keep the old thumbnail.
            Glide.with(context)
                .load(documentsData.thumbnailURL)
                .apply(options)
                .into(binding.pageImage)

            // The listener is set again on each bind, so a recycled row always reports the
            // document it currently shows.
            binding.topLayout.setOnClickListener {
                Log.d("onClicked", "called")
                onItemSelectListener.onItemClick(documentsData)
            }
        }
    }
}
