/*
 * Builds a no-argument callback that launches a coroutine in the given scope to animate the pager
 * to one fixed page index.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
