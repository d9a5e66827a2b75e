/*
 * Draws the tab row's underline indicator, 2 dp tall and in a fixed color. pagerTabIndicatorOffset
 * places it from the pager state, so it tracks the pager's position as pages move. It can
 * therefore sit between two tabs partway through a swipe.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

/**
 * pagerTabIndicatorOffset belongs to accompanist's experimental pager API, which needs this
 * opt-in.
 */
@OptIn(ExperimentalPagerApi::class)
internal class TabIndicator(
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState = pagerState, tabPositions = tabPositions),
            height = 2.dp,
            color = Color(0xFF3C8DCB)
        )
    }
}
