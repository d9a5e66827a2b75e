/*
 * Shows each story in the list as an item_articulate_stories row with its title and story type,
 * and passes the tapped story to the listener. onBindViewHolder picks the icon and card color from
 * the story type and loads the icon through Glide.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.pelrorex.R
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.utils.Helper

class ArticulateDataAdapter(
    private val mDataLIst: ArrayList<ArticulationResponse.Data>,
    val onItemSelectListener: OnItemClickListener,
    val context: Context
) :
    RecyclerView.Adapter<ArticulateDataAdapter.ArticulateVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticulateVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_articulate_stories, null, false)

        return ArticulateVH(view)
    }

    override fun getItemCount(): Int = mDataLIst.size

    override fun onBindViewHolder(holder: ArticulateVH, position: Int) {
        val item = mDataLIst[position]
        holder.title.setText(item.title)
        holder.textview.setText(item.storyType)
        // Set on every bind because holders are recycled; it captures this position's item, so a
        // tap reports the story currently shown in that row.
        holder.itemView.setOnClickListener {
            Log.d("onClicked","called")
            onItemSelectListener.onItemClick(item)
        }

        // Case-sensitive: only exactly "Interactive" gets the default icon and grey card; any
        // other value, null included, gets the articulation icon and the theme color.
        if (item.storyType.equals("Interactive", false)) {
            Glide.with(context).load( R.drawable.ic_default_meta_icon).into(holder.pageImage)
            holder.mCardChapter.setCardBackgroundColor(Color.parseColor("#E5E5E5"))
        } else {
            Glide.with(context).load( R.drawable.ic_articulation).into(holder.pageImage)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // Helper.themeColor must hold a color such as "#RRGGBB" when rows bind.
            holder.mCardChapter.setCardBackgroundColor(Color.parseColor(Helper.themeColor))
        }

    }

    /**
     * Finds each child view once when the holder is created, so later binds reuse the references
     * instead of searching the row again.
     */
    class ArticulateVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var pageImage: ImageView = itemView.findViewById(R.id.pageImage)
        var container: ConstraintLayout = itemView.findViewById(R.id.container)
        var textview: TextView = itemView.findViewById(R.id.textview)
        var pageView: View = itemView.findViewById(R.id.pageView)
        var play_control: ImageView = itemView.findViewById(R.id.play_control)

        var mCardChapter: MaterialCardView = itemView.findViewById(R.id.mCardChapter)
    }
}
