/*
 * Supplies the TabRow indicator lambda, which draws a 2 dp coloured bar tied to the pager's
 * position.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun tabIndicatorContent(pagerState: PagerState): @Composable (List<TabPosition>) -> Unit {
    return { tabPositions ->
        TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            height = 2.dp,
            color = Color(0xFF0C9968)
        )
    }
}
