/*
 * Gives ViewPager2 one PracticeQuestionFragment per page index. getItemCount returns the public
 * count, which starts at 1, so the number of pages is whatever count was last set to.
 */
package com.pelrorex.ui.stories.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelrorex.ui.stories.PracticeQuestionFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    var count = 1
    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return PracticeQuestionFragment.getInstance(position)
    }
}
