/*
 * Turns a list of Stories into ViewPager2 pages. Each list entry's runtime type picks which
 * fragment to build, and the page count is taken from the mutable size field rather than from the
 * list.
 */
package com.pelrorex.ui.stories.learn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelrorex.common.model.entity.BookSolutionQuestionCard
import com.pelrorex.common.model.entity.EmptyCard
import com.pelrorex.common.model.entity.QuestionCard
import apps.sellaro.selflearnv21.video.model.ReviseCard
import apps.sellaro.selflearnv21.video.model.Stories
import com.pelrorex.ui.bookSolutions.BookSolutionReviseQuestionFragment
import com.pelrorex.ui.subjects.model.Flashcard

class ViewPagerFragmentAdapter(
    fragmentActivity: FragmentActivity,
    val list: ArrayList<Stories>,
    val isBookmark: Boolean
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count starts at 1 and is raised by the caller. It must never exceed list.size,
     * because createFragment indexes list directly. For example, size 3 with a 2-item list throws
     * on position 2.
     */
    var size = 1
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        val count = list.filter {
            it is QuestionCard
        }.count()

        val size = list.size
        val item = list[position]
        // Branch order matters only if a type matches more than one case. The first matching
        // branch wins.
        return when (item) {
            is Flashcard -> FlashcardFragment.newInstance(item)
            is ReviseCard -> ReviseTitleFragment()
            is QuestionCard -> ReviseQuestionFragment.newInstance(item, item.index, isBookmark)
            is BookSolutionQuestionCard -> BookSolutionReviseQuestionFragment.newInstance(
                item, item.index, isBookmark
            )

            is EmptyCard -> TransparentFragment()
            else -> throw IllegalStateException("New story added in Stories but not handled in ViewPagerFragmentAdapter:createFragment()")
        }
    }
}
