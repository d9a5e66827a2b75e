/*
 * Ties the tab row to the pager: selection is read from the pager's current page, and clicks
 * animate the pager through the caller's coroutine scope.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one [Tab] per page title; clicking a tab scrolls the pager to it.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerTabs(
    pages       : List<String>,
    pagerState  : PagerState,
    coroutineScope: CoroutineScope
) {
    // Tab index equals page index, so titles must be in pager order; clicking the third title
    // scrolls to page 2.
    pages.forEachIndexed { index, title ->
        Tab(
            selected = (pagerState.currentPage == index),
            onClick  = PagerLaunchScroll(coroutineScope, pagerState, index),
            text     = { PagerTabTitle(title) }
        )
    }
}
