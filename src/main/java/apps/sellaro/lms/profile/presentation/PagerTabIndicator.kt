/*
 * Draws the underline indicator for a tab row linked to a pager, in a fixed green.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.ExperimentalPagerApi

/**
 * The opt-in is needed because the accompanist pager APIs used here are marked experimental.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerTabIndicator(pagerState: PagerState, tabPositions: List<TabPosition>) {
    TabRowDefaults.Indicator(
        modifier = Modifier.pagerTabIndicatorOffset(pagerState = pagerState, tabPositions),
        color = Color(0xFF0C9968)
    )
}
