/*
 * Returns the pager's current page index, read fresh from PagerState on every call.
 */
package apps.sellaro.lms.assignments.offline.presentation

import com.google.accompanist.pager.PagerState

class HomeWorkPageProvider(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
