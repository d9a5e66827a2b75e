/*
 * Exposes a pager's current page as a function that reads the index afresh on each call.
 */
package apps.sellaro.lms.assessments.presentation

import com.google.accompanist.pager.PagerState

// kotlin.jvm.functions.Function0<java.lang.Integer>
internal class TestsScreenCurrentPage(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
