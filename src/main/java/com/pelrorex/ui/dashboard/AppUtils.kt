/*
 * Builds the fixed side-menu entries, each pairing a drawable resource id with its label, as a
 * fresh list in this order on every call.
 */
package com.pelrorex.ui.dashboard

import android.content.Context
import com.pelrorex.R

class AppUtils {
    companion object {
        fun createMenuList(lContext: Context): ArrayList<MenuObj> {
            val list = ArrayList<MenuObj>()
            list.add(MenuObj(R.drawable.ic_subscriptions, "Subscriptions"))
            list.add(MenuObj(R.drawable.ic_bookmark, "My Bookmarks"))
            list.add(MenuObj(R.drawable.ic_contactus, "Contact Us"))

            return list
        }
    }

}
