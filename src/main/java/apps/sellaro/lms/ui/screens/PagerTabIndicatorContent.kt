/*
 * Builds the tab row's indicator lambda, which draws the default indicator offset from the pager
 * state so it slides between tabs as the pager scrolls.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

// Indicator that follows the pager's current page position.
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerTabIndicatorContent(pagerState: PagerState): @Composable (List<TabPosition>) -> Unit {
    // The row calls this with its measured tab positions, and the offset is computed from the
    // captured pager state.
    return { tabPositions ->
        TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
