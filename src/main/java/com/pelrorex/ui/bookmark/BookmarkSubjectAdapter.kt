/*
 * Feeds a ViewPager2 one BookmarkFragment per subject in list order, passing each its Subject as a
 * Parcelable under the "INTENT_DATA" argument key.
 */
package com.pelrorex.ui.bookmark

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelrorex.ui.subjects.model.Subject

class BookmarkSubjectAdapter(
    fragmentActivity: FragmentActivity,
    private val subjects: List<Subject>,
) : FragmentStateAdapter(
    fragmentActivity
) {

    override fun getItemCount(): Int {
        // The list is fixed at construction, so a changed subject list needs a new adapter.
        return subjects.size
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putParcelable("INTENT_DATA", subjects[position])
        val fragment = BookmarkFragment()
        fragment.arguments = bundle

        return fragment
    }


    var context: Context? = null


}
