/*
 * Emits one tab per page title and ties each tab to a pager: the pager's current page decides
 * which tab is selected, and clicking a tab scrolls the pager to its page. Titles are matched to
 * pages by list position, so pages must follow the pager's page order.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class TabItemsContent(
    private val pages: List<String>,
    private val scope: ColumnScope,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // Each title's index is both its selection check and its scroll target, so clicking the
        // second title animates to page 1.
        pages.forEachIndexed() { index, title ->

            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                modifier = with(scope) {
                    // weight is a ColumnScope modifier, so the stored scope is needed to apply it,
                    // and every tab gets the same weight of 1.
                    Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f)
                },
                text = {
                    Text(
                        text = title,
                        color = Color(0xFF556575),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,

                        )
                })
        }
    }

}
