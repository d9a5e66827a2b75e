/*
 * Lists status filters as checkboxes, ticks those whose filter_name is in filteredData, and
 * reports every user toggle through FilterStatusLisntener while mirroring it into the item's
 * isSelected. Each bind resets isSelected from filteredData, so that list, not the flag, decides
 * what a row shows after scrolling. initfilterstatuslistner must run before the user can toggle a
 * box.
 */
package com.sellaro.doubt.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.FilterStatus
import com.sellaro.doubt.utils.AppLogger

import java.util.ArrayList

class StatusFilterAdapter(
    val context: Context,
    private val dataList: ArrayList<FilterStatus>,
    private val filteredData: ArrayList<String>?
) :
    RecyclerView.Adapter<StatusFilterAdapter.ItemRowHolder>() {


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): ItemRowHolder {
        val itemView: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_filters, null, false)
        return ItemRowHolder(itemView)
    }

    override fun onBindViewHolder(
        itemRowHolder: ItemRowHolder,
        position: Int
    ) {
        val userforfiltered = dataList[position]
        itemRowHolder.cbFilterSelected.text =userforfiltered.filter_name
        // Detaching the old listener first stops a recycled holder's handler, which is tied to
        // another item, from firing when isChecked is set below.
        itemRowHolder.cbFilterSelected.setOnCheckedChangeListener(null)
        // A null filteredData leaves every row unchecked, and matching is by exact filter name.
        if (filteredData!=null && filteredData.contains(userforfiltered.filter_name)) {
            itemRowHolder.cbFilterSelected.isChecked = true
            userforfiltered.isSelected = true
        } else {
            userforfiltered.isSelected = false
            itemRowHolder.cbFilterSelected.isChecked = false
        }
        // The catch covers only registering the listener; the handler runs later, on a toggle,
        // outside this block.
        try {
            itemRowHolder.cbFilterSelected.setOnCheckedChangeListener { _, isChecked ->
                userforfiltered.isSelected = isChecked
                if (isChecked) {
                    statusLisntener.statusselected(true, userforfiltered)
                } else {
                    statusLisntener.statusselected(false, userforfiltered)
                }
            }
        }catch (e:Exception){
            AppLogger.debug("onBindViewHolder: ${e.message}")
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ItemRowHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var cbFilterSelected: AppCompatCheckBox = this.itemView.findViewById(R.id.cbFilterSelected)!!
        var clDetailsLayout: RelativeLayout = this.itemView.findViewById(R.id.clDetailsLayout)!!

    }



    interface FilterStatusLisntener {
        fun statusselected(isSelected: Boolean, filter: FilterStatus)
    }

    /**
     * Read only inside the checkbox handler, so it may stay unset until the first toggle.
     */
    lateinit var statusLisntener: FilterStatusLisntener
    fun initfilterstatuslistner(mListener: FilterStatusLisntener) {
        this.statusLisntener = mListener
    }
}
