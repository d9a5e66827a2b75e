/*
 * Draws the tab row's indicator, positioned from the pager's scroll state so that it moves between
 * tabs while the user swipes rather than jumping once the page changes.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

/**
 * Tab row indicator that follows the pager's scroll position.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerTabIndicator(
    pagerState  : PagerState,
    tabPositions: List<TabPosition>
) {
    // tabPositions should line up index for index with the pager's pages, since the offset is
    // computed from page indices.
    TabRowDefaults.Indicator(
        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
    )
}
