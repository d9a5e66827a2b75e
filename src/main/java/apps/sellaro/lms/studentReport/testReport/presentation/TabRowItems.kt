/*
 * Emits one Tab per title in pages, marking the tab whose position equals pagerState.currentPage
 * as selected. A click runs ScrollToPageAction with the shared coroutineScope and that index.
 * TabTitle receives the same index to pick its text colour. Positions in pages must line up with
 * pager page numbers.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class TabRowItems(
    private val pages : ArrayList<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope)
{
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // The list order sets the tab order: the title at index 2 selects and scrolls to page 2.
        pages.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {

                    ScrollToPageAction(coroutineScope, pagerState, index)() },
                modifier = Modifier.height(39.dp),
                text = { TabTitle(title, pagerState, index)() }
            )
        }
    }
}
