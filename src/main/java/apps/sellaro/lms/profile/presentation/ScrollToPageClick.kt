/*
 * Click handler that animates a pager to one fixed page index.
 */
package apps.sellaro.lms.profile.presentation

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageClick(private val coroutineScope: CoroutineScope, private val pagerState: PagerState,private val index:Int):()->Unit {
    override fun invoke() {
        // animateScrollToPage is a suspend function and invoke is not, so the scroll runs in a
        // coroutine started in the supplied scope.
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
