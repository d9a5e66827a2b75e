/*
 * Lists mapped subjects as checkboxes labelled with a tidied subject name, ticks those whose item
 * id is in filteredData, and reports each user toggle through FilterSubjectsLisnter while copying
 * it into subject.isSelected. Every bind resets that flag from filteredData, so the list decides
 * what a row shows after it is rebound. initfiltersubjectlistner must be called before any box can
 * be toggled.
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
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.utils.AppLogger

import java.util.ArrayList

class SubjectFilterAdapter(
    val context: Context,
    private val dataList: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>,
    private val filteredData: ArrayList<Int>?
) :
    RecyclerView.Adapter<SubjectFilterAdapter.ItemRowHolder>() {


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
        // Trimmed subject name with its first character in title case
        val text = userforfiltered.subject.name?.trim()
        // For example "  physics " becomes "Physics", and a null name leaves the label empty.
        itemRowHolder.cbFilterSelected.text =
            text?.replaceFirstChar { it.titlecase() }
        // Removing the listener before setting isChecked keeps a recycled holder's handler, which
        // is bound to an earlier item, from firing during bind.
        itemRowHolder.cbFilterSelected.setOnCheckedChangeListener(null)
        // Matching uses the item's own id, not subject.id, and a null filteredData leaves all rows
        // unchecked.
        if (filteredData!=null && filteredData.contains(userforfiltered.id)) {
            itemRowHolder.cbFilterSelected.isChecked = true
            userforfiltered.subject.isSelected = true
        } else {
            userforfiltered.subject.isSelected = false
            itemRowHolder.cbFilterSelected.isChecked = false
        }
        try {
            // The handler captures this bind's item, so a toggle updates the row's current
            // subject; the try covers only registration, not the later callback.
            itemRowHolder.cbFilterSelected.setOnCheckedChangeListener { _, isChecked ->
                userforfiltered.subject.isSelected = isChecked
                if (isChecked) {
                    subjectsLisnter.subjectselected(true, userforfiltered)
                } else {
                    subjectsLisnter.subjectselected(false, userforfiltered)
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


    interface FilterSubjectsLisnter {
        fun subjectselected(
            isSelected: Boolean,
            subject: GetMappedSubjectsResponse.GetMappedSubjectsResponseItem
        )
    }

    /**
     * Read only inside the handler, so an unset listener fails on the first toggle rather than
     * during binding.
     */
    lateinit var subjectsLisnter: FilterSubjectsLisnter
    fun initfiltersubjectlistner(mListener: FilterSubjectsLisnter) {
        this.subjectsLisnter = mListener
    }
}
