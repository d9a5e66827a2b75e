/*
 * Draws a 2 dp tab row indicator under the tab that matches the pager's current page, so the
 * underline follows the pager's position.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState

internal class AcademicReportTabIndicator(private val pagerState: PagerState) :
    @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions : List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            height = 2.dp,
            color = Color(4279015784L)
        )
    }
}
