/*
 * Lets a plain tab callback start a suspending page scroll. Each tap launches ScrollToPageAction
 * in the given scope, so cancelling that scope also stops the animation.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageLauncher(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            ScrollToPageAction(
                pagerState = pagerState,
                index = index
            ).scrollToPage()
        }
    }
}
