/*
 * Gives a ViewPager2 a fixed list of fragments supplied by the caller, with one page per entry.
 */
package com.pelrorex.ui.subjects.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveClassesGenericFragmentAdapter(
    fragmentActivity: FragmentActivity,
    var fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    var context: Context? = null
    override fun createFragment(position: Int): Fragment {
        // Returns the instance already held in the list instead of building a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
