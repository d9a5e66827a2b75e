/*
 * Draws one tab per entry in pages and keeps selection in sync with the PagerState, since tab
 * index and page index are the same. Clicking a tab animates the pager to that page. Labels are
 * shortened to a sentence-case first word, except the first label when the report has several
 * subjects.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DetailedReportTabs(
    private val pages: ArrayList<String>,
    private val scheduleWiseReport: ScheduleWiseReport,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        pages.forEachIndexed { pageNumber, text ->
            var tabText = text
            // With several subjects the first tab ("all subjects") keeps its label as is
            if (scheduleWiseReport.subjectWise.size > 1) {
                if (pageNumber != 0) {
                    // For example "PHYSICS PAPER" becomes "Physics paper"; an empty label would
                    // make substring(0, 1) throw, so each reformatted label needs at least one
                    // character.
                    tabText =
                        text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1).lowercase(
                            Locale.ROOT
                        )
                    // Keeps only the text before the first space, so "Physics paper" shows as
                    // "Physics".
                    tabText = tabText.split(" ")[0]
                }
            } else {
                // With one subject or none, every label gets the same treatment, including the
                // first.
                tabText =
                    text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)
                        .lowercase(Locale.ROOT)
                tabText = tabText.split(" ")[0]
            }


            // Reading currentPage during composition ties both the selected state and the bold
            // weight to the pager's current page.
            val isSelected = pagerState.currentPage == pageNumber
            Tab(
                selected = isSelected,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage suspends, so it runs in a coroutine launched from
                        // the click handler.
                        pagerState.animateScrollToPage(pageNumber)
                    }
                },
                modifier = Modifier.height(39.dp),
                text = {
                    Text(
                        text = tabText,
                        fontWeight = if (pagerState.currentPage == pageNumber) FontWeight.Bold else FontWeight.Normal
                    )
                }
            )

        }
    }
}
