/*
 * Animates the pager to its fixed index; it suspends, so it needs a coroutine.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import com.google.accompanist.pager.PagerState

internal class ScrollToPageAction(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend fun scrollToPage() {
        pagerState.animateScrollToPage(index)
    }
}
