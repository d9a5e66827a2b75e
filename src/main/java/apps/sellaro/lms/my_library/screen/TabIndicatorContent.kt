/*
 * Draws the 2 dp green underline for a tab row under whichever tab the pager is showing.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class TabIndicatorContent(
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // The pager's current page is used as an index into tabPositions, so the pager must have
        // no more pages than the row has tabs, or the lookup throws.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(
                currentTabPosition = tabPositions[pagerState.currentPage]
            ),
            height = 2.dp,
            color = Color(0xFF0C9968)
        )
    }
}
