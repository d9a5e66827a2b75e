/*
 * Renders a centered tab row as a lazy-list item, but only when the paper chosen through
 * selectedPaperIndex(paperIndex) has more than one subject entry. The row follows pagerState:
 * TestReportTabIndicator draws the indicator, and TabRowItems builds the tabs. TabRowItems gets
 * the same pagerState and coroutineScope, so a tab click can move the pager that this row reads.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class StickyHeaderContent(
    private val testReportResponse: List<TestReportResponse>,
    private val paperIndex: MutableState<Int>,
    private val pagerState: PagerState,
    private val pages : ArrayList<String>,
    private val coroutineScope: CoroutineScope,

    ) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun LazyItemScope.invoke() {
        // With zero or one subject entry nothing is drawn. The selected index must be valid for
        // testReportResponse, or the lookup throws.
        if (testReportResponse[selectedPaperIndex(paperIndex)].subjectDetails.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {

                // selectedTabIndex reads pagerState.currentPage, so swiping the pager moves the
                // highlight. The empty divider lambda means no divider line is drawn under the
                // tabs.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    backgroundColor = Color.White,
                    edgePadding = 0.dp,
                    indicator = { TestReportTabIndicator(pagerState)(it) },
                    divider = {},
                    tabs = {  TabRowItems( pages ,pagerState,coroutineScope)() }
                )

            }
        }
    }
}
