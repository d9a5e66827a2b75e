package apps.sellaro.lms.ui.screens

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab click handler that animates the pager to the tab's page.
 */
internal class PagerLaunchScroll(
    private val scope      : CoroutineScope,
    private val pagerState : PagerState,
    private val index      : Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends and onClick cannot, so every click launches its own
        // coroutine in scope.
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
