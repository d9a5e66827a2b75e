/*
 * Draws a 2 dp green underline under the tab that matches the pager's current page. invoke has the
 * shape of a tab row indicator slot, taking the list of tab positions.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState

internal class TestReportTabIndicator(
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = with(TabRowDefaults) {
                // pagerState.currentPage must be less than tabPositions.size, or indexing throws.
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
            },
            height = 2.dp,
            color = Color(0xFF0C9968),
        )
    }
}
