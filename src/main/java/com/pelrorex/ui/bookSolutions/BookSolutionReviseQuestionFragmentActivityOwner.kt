/*
 * Returns the fragment's host activity on each call. requireActivity throws IllegalStateException
 * while the fragment is not attached.
 */
package com.pelrorex.ui.bookSolutions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class BookSolutionReviseQuestionFragmentActivityOwner(private val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
