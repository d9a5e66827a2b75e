/*
 * Returns the pager's current page index each time it is called.
 */
package apps.sellaro.lms.ui.screens

import com.google.accompanist.pager.PagerState

internal class MockTestPapers7_3_1_1_1(
    private val pagerState: PagerState,
) : () -> kotlin.Int {
    override fun invoke(): kotlin.Int {
        return pagerState.currentPage
    }
}
