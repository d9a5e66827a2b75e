/*
 * Builds one tab per page title as a composable function object. Each tab checks the shared pager
 * state to mark itself as selected. When clicked, it launches an animated scroll to its page in
 * the given coroutine scope. That scroll changes the current page, and the selection follows.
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

@OptIn(ExperimentalPagerApi::class)
class PagerTabs(private val pages: List<String>, private val pagerState: PagerState, private val coroutineScope: CoroutineScope) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A tab's index is its position in pages, so the titles must be in the same order as the
        // pager's pages.
        pages.forEachIndexed { index, title ->
            Tab(selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = {
                    Text(
                        text = title,
                        color = Color(0xFF556575),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                })
        }
    }
}
