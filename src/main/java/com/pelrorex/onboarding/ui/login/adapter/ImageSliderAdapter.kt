/*
 * Binds a list of drawable resource IDs to rounded image items inflated from image_slider_item,
 * and forwards each tap to the listener as the item's adapter position. setContentList must run
 * before the RecyclerView asks for a count, because the list is lateinit.
 */
package com.pelrorex.onboarding.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pelrorex.onboarding.R

class ImageSliderAdapter(
    val context: Context,
    private val itemActionListener: ImageSlideListner
) : RecyclerView.Adapter<ImageSliderAdapter.MyViewHolder>() {
    /**
     * Drawable resource IDs, one per item; reading it before setContentList throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: List<Int>

    fun setContentList(list: List<Int>) {
        this.list = list
        // Full refresh with no diffing, so every visible item is rebound.
        this.notifyDataSetChanged()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = itemView.findViewById<RoundedImageView>(R.id.imageSlide)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.image_slider_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.image.setImageResource(list[position])

        holder.image.setOnClickListener {
             // Sends the position captured at bind time, e.g. 2 when the third slide is tapped.
             itemActionListener.onItemCLickListener(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
