/*
 * Draws the tab row's selection indicator as a composable function object. The tab row passes in
 * the tab positions, and the default indicator is offset to follow the shared pager state's
 * position among those tabs.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@OptIn(ExperimentalPagerApi::class)
class PagerTabIndicator(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            Modifier
                .pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
