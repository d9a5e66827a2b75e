/*
 * Draws one tab label as a single line of centered text. Its colour depends on whether its index
 * is the pager's current page.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
class TabTitle(
    private val title: String,
    private val pagerState: PagerState,
    private val index : Int ) {
    @Composable
    operator fun invoke() {
        // The label uses 0XFF1E2A36 when its index equals currentPage and 0XFF556575 otherwise.
        // Because currentPage is read here, the label recomposes when the page changes. maxLines =
        // 1 keeps long titles from wrapping.
        Text(
            modifier = Modifier.padding(horizontal = 1.dp),
            text = title,
            color = if (pagerState.currentPage == index) Color(0XFF1E2A36) else Color(0XFF556575),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            maxLines = 1
        )
    }
}
