/*
 * Builds the title slot for one pager tab as a single-line, centred label. Its colour shows
 * whether this tab's index is the pager's current page, and it recomposes when currentPage
 * changes.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.layout.fillMaxWidth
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
@Composable
private fun tabTitleText(
    titleTemp: String,
    pagerState: PagerState,
    index: Int
): @Composable () -> Unit {
    return {
        Text(
            text = titleTemp,
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .fillMaxWidth(),
            color = if (pagerState.currentPage == index) {
                Color(0xFF1E2A36)
            } else {
                Color(0xFF556575)
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            maxLines = 1

        )
    }
}
