package com.sellaro.doubt.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.utils.ImageDialog

/**
 * Each entry in dataSet is a source string. It is handed both to Glide and to ImageDialog.
 */
class SolutionsAdapter(private val context: Context, private val dataSet: List<String>) :
    RecyclerView.Adapter<SolutionsAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.mSolutionImage)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_solution, parent, false)
        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val solutionUrl = dataSet[position]
        // Glide is tied to the context's lifecycle. Loading into the recycled view replaces any
        // earlier request for it, so a reused row won't show a stale image.
        Glide.with(context).load(dataSet[position]).into(holder.imageView)
        holder.itemView.setOnClickListener{
            // The tapped row's own string is passed, captured when the row was bound.
            ImageDialog(context, solutionUrl)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
