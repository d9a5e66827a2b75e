/*
 * Feeds ViewPager2 with question-attempt fragments, one per page, with the page count taken from
 * size.
 */
package com.pelrorex.ui.bookSolutions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelrorex.common.model.entity.Question

class TestAdapter(
    fragmentActivity: FragmentActivity, questionList: ArrayList<Question>
) : FragmentStateAdapter(fragmentActivity) {
        /**
         * There is only one page until this is changed, whatever the length of quesList.
         */
        var size = 1
        var quesList: ArrayList<Question> = questionList

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Each page gets only its position, and no Question from quesList is passed to the fragment
     * here.
     */
    override fun createFragment(position: Int): Fragment {
        return BookSolutionQuestionAttemptFragment.newInstance(
            position,
        )
    }
}
