/*
 * Produces the tab-row content with one Tab per title in list order, so a title's position is its
 * page index. A tab shows as selected when the pager's current page equals that index. Clicking a
 * tab starts an animated scroll in the supplied coroutine scope, which changes currentPage and so
 * moves the selection.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One tab per page title; clicking a tab scrolls the pager to that page.
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ChapterWisePagerTabs(
    pages: List<String>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
): @Composable () -> Unit = {
    pages.forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = {
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it must run in a coroutine; launching it in
                    // the caller's scope lets the click handler return at once.
                    pagerState.animateScrollToPage(index)
                }
            },
            text = {
                Text(
                    text = title,
                    color = Color(0xFF556575),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
        )
    }
}
