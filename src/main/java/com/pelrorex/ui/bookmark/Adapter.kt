/*
 * Supplies a ViewPager2 with four BookmarksViewAllFragment pages for one subject, each given the
 * subject and a category label chosen from its page position.
 */
package com.pelrorex.ui.bookmark

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelrorex.ui.subjects.model.Subject

class Adapter(private val subject: Subject, fragmentActivity: FragmentActivity, itemCount: Int) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = BookmarksViewAllFragment()
        var type = "Videos"
        // Position 2, for example, yields "Practice Questions"; any position outside 0 to 3 keeps
        // the "Videos" default.
        when (position) {
            0 -> type = "Videos"
            1 -> type = "Flashcards"
            2 -> type = "Practice Questions"
            3 -> type = "Flashcard Questions"
        }
        fragment.arguments = BookmarksViewAllFragment.getExtras(subject, type)
        return fragment
    }
}
