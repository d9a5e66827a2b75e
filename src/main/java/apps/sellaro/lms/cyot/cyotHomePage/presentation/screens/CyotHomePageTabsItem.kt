/*
 * Draws a two-tab row over a horizontal pager that share one PagerState. Swiping the pager or
 * tapping a tab changes the same current page. The list of tab titles sets both the number of tabs
 * and the page count, and each page index is handed to CyotHomePageScreenPagerContent.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope

internal class CyotHomePageTabsItem(
    private val cyotHomePageViewModel: CyotHomePageViewModel,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val bottomDrawerState: BottomDrawerState
) {
    @Composable
    @OptIn(ExperimentalPagerApi::class)
    operator fun invoke() {
        // Remembered so the same list is kept across recompositions; adding a title here also adds
        // a pager page.
        val tabs = remember {
            listOf("Test Created", "Completed")
        }
        // A scope tied to this composable, used by PagerTabs; the constructor's scope is passed on
        // to the page content instead.
        val coroutineScope = rememberCoroutineScope()
        val pagerState = rememberPagerState(initialPage = 0)
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .background(Color.White)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth(),
            backgroundColor = Color.White,
            indicator = { tabPositions -> TabIndicator(pagerState)(tabPositions) },
            divider = { CyotHomePageTabDivider() },
            tabs = { PagerTabs(tabs, pagerState, coroutineScope)() }
        )
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            with(CyotHomePageScreenPagerContent(tabs, pagerState, cyotHomePageViewModel, scope, navController, bottomDrawerState)) { Page(page) }
        }
    }
}
