/*
 * Wraps the pager's suspending animateScrollToPage in a plain callback that a tab click can use.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
private fun scrollToPageAction(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    index: Int
): () -> Unit {
    return {
        // Each call launches a coroutine in the given scope that animates the pager to index.
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
