/*
 * Backs an ExpandableListView from a list of titles and a map from each title to its exercises. A
 * group position indexes titleList, and that title keys dataList to reach the children. Group rows
 * show the title, a bar tinted with color and an up or down arrow for the expanded state. Child
 * rows show exerciseName. Each title in titleList must be a key in dataList.
 */
package com.pelrorex.ui.bookSolutions

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pelrorex.R
import com.pelrorex.databinding.BooksolutionExpandablelistItemBinding
import com.pelrorex.databinding.BooksolutionsExpandablelistGroupBinding

// Groups are section titles; children are the exercises mapped to each title
class SectionsExpandableListAdapter
(private val context: Context, private val color: String, private val titleList: ArrayList<String>, private val dataList: Map<String, List<Exercises>>) :
    BaseExpandableListAdapter() {
    
    // Created once in init from context and used by both row-building methods.
    private val inflater: LayoutInflater
    // Both bindings are overwritten on every inflation, so they refer only to the latest row; each
    // row reaches its own views through the holder in its tag.
    private lateinit var groupBinding: BooksolutionsExpandablelistGroupBinding
    private lateinit var itemBinding: BooksolutionExpandablelistItemBinding

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Looks up the group's title, then the child by index; the !! throws NullPointerException
        // when the title has no entry in dataList. With titleList [A] and dataList {A: [e1, e2]},
        // getChild(0, 1) returns e2.
        return this.dataList[this.titleList.get(listPosition)]!!.get(expandedListPosition)
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup
    ): View {
        var view = view
        val holder: ItemViewHolder
        // A null view means nothing to recycle, so a new row is inflated and its holder stored in
        // the tag; otherwise the tag must already hold an ItemViewHolder.
        if (view == null) {
            itemBinding = BooksolutionExpandablelistItemBinding.inflate(inflater)
            val root = itemBinding.root
            holder = ItemViewHolder()
            holder.label = itemBinding.expandedListItem
            root.tag = holder
            view = root
        } else {
            holder = view.tag as ItemViewHolder
        }
        val exercises = getChild(listPosition, expandedListPosition) as Exercises
        holder.label!!.text = exercises.exerciseName
        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // Uses the same !! lookup as getChild, so a title missing from dataList throws here too.
        return this.dataList[this.titleList.get(listPosition)]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return this.titleList.get(listPosition) ?: ""
    }

    override fun getGroupCount(): Int {
        return this.titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup
    ): View {
        var view = view
        val holder: GroupViewHolder
        if (view == null) {
            groupBinding = BooksolutionsExpandablelistGroupBinding.inflate(inflater)
            view = groupBinding.root
            holder = GroupViewHolder()
            holder.label = groupBinding.sectionNameTextView
            holder.verticalView = groupBinding.verticalView
            holder.arrow_indicator = groupBinding.arrowIndicator
            view.tag = holder
        } else {
            holder = view.tag as GroupViewHolder
        }


        val listTitle = getGroup(listPosition) as String
        holder.label!!.text = listTitle
        // Color.parseColor throws IllegalArgumentException when color is a string it cannot parse.
        holder.verticalView!!.setBackgroundColor(Color.parseColor(color))
        // Both branches set the icon because a recycled row may still show the other state.
        if (isExpanded) {
            holder.arrow_indicator?.setImageResource(R.drawable.ic_baseline_arrow_drop_up_4dp)
        } else {
            holder.arrow_indicator?.setImageResource(R.drawable.ic_baseline_arrow_drop_down_4dp)
        }

        return view!!
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    inner class GroupViewHolder {
        internal var label: TextView? = null
        internal var verticalView: View? = null
        internal var arrow_indicator: ImageView? = null
    }

    inner class ItemViewHolder {
        internal var label: TextView? = null
    }
}
