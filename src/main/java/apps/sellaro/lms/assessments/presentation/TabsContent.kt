/*
 * Builds one tab per title in pages, in list order, and highlights the tab whose index equals the
 * pager's current page with the darker text colour. A click first marks the view model state for a
 * forced update with the schedule view on, then animates the pager to that tab in the given scope.
 * The page change that follows is what PageStateCollector observes to reload that tab's tests.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class TabsContent(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val testViewModel: TestViewModel,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        pages.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    testViewModel._state.value=testViewModel._state.value.copy(forcefulUpdate = true, isViewSchedule = true)
                    coroutineScope.launch {
                        // animateScrollToPage is a suspending animation, so it runs in a launched
                        // coroutine rather than directly inside the click callback.
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    Text(
                        text = title,
                        color = if (pagerState.currentPage == index) Color(0xFF1E2A36) else Color(
                            0xFF556575
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                })
        }
    }
}
