/*
 * Draws one Tab per page title and marks the pager's current page as selected. The text color
 * animates between two fixed colors as the selected page changes. Each tab gets its own
 * ScrollToPageLauncher bound to its index, and a TabTitle that reads the animated color.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PagerTabs(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        pages.forEachIndexed { index, title ->
            val contentColor = animateColorAsState(
                targetValue = if (pagerState.currentPage == index) Color(0xFF1E2A36) else Color(
                    0xFF556575
                )
            )
            Tab(
                selected = pagerState.currentPage == index,
                onClick = ScrollToPageLauncher(
                    coroutineScope = coroutineScope,
                    pagerState = pagerState,
                    index = index
                ),
                modifier = Modifier.fillMaxWidth(0.5f),
                text = {
                    TabTitle(
                        contentColor = contentColor,
                        title = title
                    )()
                }
            )
        }
    }
}
