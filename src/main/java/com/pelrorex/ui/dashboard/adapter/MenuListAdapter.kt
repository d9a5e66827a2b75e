/*
 * Feeds menu entries to an AdapterView, inflating or reusing one row view per entry. Each row
 * shows the entry's icon and title. A tap passes the entry's drawable id to the
 * OnSideMenuItemSelected listener, so that id doubles as the menu identifier.
 */
package com.pelrorex.ui.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pelrorex.R
import com.pelrorex.ui.dashboard.MenuObj

open class MenuListAdapter(data: ArrayList<MenuObj>, context: Context, private val onSideMenuItemSelected: OnSideMenuItemSelected) :
     BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private var localData: ArrayList<MenuObj> = data




    override fun getCount(): Int {
        return localData.size
    }

    override fun getItem(position: Int): Any {
        return localData[position]!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as it is, so the icon, title and click listener are all
        // set again below.
        val view = convertView ?: mInflater.inflate(R.layout.menu_item_view, parent, false)
        val item: MenuObj = localData[position]
        val itemTitle = view.findViewById<TextView>(R.id.menu_text)
        val itemIcon = view.findViewById<ImageView>(R.id.menu_image)
        if (position == localData.size - 1) {
            itemIcon.setImageResource(item.id)
            itemTitle.text = item.title
            itemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            itemIcon.setImageResource(item.id)
            itemTitle.text = item.title
            itemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        view.setOnClickListener {
            // The entry is identified by its icon resource id, not its position, so two entries
            // sharing an icon look the same to the listener.
            onSideMenuItemSelected.onMenuSelected(item.id)
        }



        return view
    }

    interface OnSideMenuItemSelected {
        fun onMenuSelected(menuId: Int)
    }


}
