/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments: page n returns the fragment at index
 * n, and the page count is the list size.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArticulatesFragmentAdapter(fragmentActivity: FragmentActivity, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    var context: Context? = null
    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


}
