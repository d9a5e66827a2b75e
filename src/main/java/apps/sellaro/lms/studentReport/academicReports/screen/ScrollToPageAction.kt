/*
 * Click handler that starts a coroutine in the given scope to animate the pager to a fixed page
 * index. The call returns before the scroll finishes.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageAction(private val coroutineScope: CoroutineScope, private val pagerState: PagerState, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }

}
