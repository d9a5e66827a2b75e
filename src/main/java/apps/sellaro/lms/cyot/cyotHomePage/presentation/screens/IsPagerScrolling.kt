package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import com.google.accompanist.pager.PagerState

// True while the pager sits between two pages.
internal class IsPagerScrolling(
    private val pagerState: PagerState
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The float comparison is exact, so even a tiny leftover offset such as 0.001 counts as
        // scrolling.
        return pagerState.currentPageOffset != 0.0f
    }
}
