/*
 * Draws the tab row's selection indicator so that it tracks the pager, in the app's green. The
 * offset modifier combines the pager state with the measured tab positions, so the bar slides as
 * pages scroll.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.ExperimentalPagerApi

@OptIn(ExperimentalPagerApi::class)
internal class AssignmentsScreenTabIndicator(private val pagerState: PagerState) {
	
	/**
	 * Takes the tab positions that the tab row measures and passes in to its indicator lambda.
	 */
	@Composable
	operator fun invoke(tabPositions: List<TabPosition>) {
		
		TabRowDefaults.Indicator(
			modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
			color = Color(0xFF0C9968))
	}
}
