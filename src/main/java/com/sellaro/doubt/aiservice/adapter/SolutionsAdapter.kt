/*
 * Binds a list of image URL strings to RecyclerView rows, loading each into the row's image with
 * Glide and passing it to ImageDialog on tap.
 */
package com.sellaro.doubt.aiservice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.utils.ImageDialog

class SolutionsAdapter(private val context: Context, private val dataSet: List<String>) :
    RecyclerView.Adapter<SolutionsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.mSolutionImage)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.ai_chat_item_solution, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageUrl = dataSet[position]
        // Glide fetches this position's URL and sets it into the row image.
        Glide.with(context).load(dataSet[position]).into(holder.imageView)

        holder.itemView.setOnClickListener{
            // Each bind replaces the listener, so a recycled row opens its current URL.
            ImageDialog(context,imageUrl)
        }

    }

    override fun getItemCount() = dataSet.size
}
