/*
 * Builds the rows of the academic report's lazy list as a LazyListScope callback. It adds a report
 * header and a static header item, then either a sticky subject tab row above a horizontal pager
 * or an empty-report message, and last a progress item. The tab row and the pager share one
 * PagerState. A tab click is handed to ScrollToPageAction along with that tab's index.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse
import apps.sellaro.lms.studentReport.academicReports.modal.SubjectDetails
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class AcademicReportLazyColumnContent(
    private val response: AcademicReportsResponse?,
    private val navController: NavController,
    private val academicReportViewModel: AcademicReportViewModel,
    private val pagerState: PagerState,
    private val pages: ArrayList<SubjectDetails>?,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    /**
     * The opt-in is needed for the stickyHeader call below.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            ReportHeaderContent(
                navController = navController,
                academicReportViewModel = academicReportViewModel
            )
        }
        LazyColumn.item(content = apps_sellaro_lms_studentReport_academicReports_screen_AcademicReportHeaderItem())
        // The tabs and pager appear only when status is true and the response holds at least one
        // subject. A null response, a null or false status, or a null or empty subject list shows
        // the empty message instead. The check reads the response, but the tab titles and page
        // count come from pages, so the two lists are expected to match.
        if (response?.status == true && !response.data?.subjectDetails.isNullOrEmpty()) {
            // A sticky header keeps the tab row pinned at the top while the rows below it scroll.
            LazyColumn.stickyHeader {
                // The selected index is read from pagerState.currentPage, so the highlighted tab
                // follows whichever page the pager shows. The empty divider lambda draws no line
                // under the tabs.
                ScrollableTabRow(selectedTabIndex = pagerState.currentPage,
                    indicator = { tabPositions -> AcademicReportTabIndicator(pagerState)(tabPositions) },
                    divider = {},
                    backgroundColor = Color.White,
                    contentColor = Color.Black,
                    edgePadding = 0.dp
                ) {
                    // A null pages list produces a tab row with no tabs.
                    pages?.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = ScrollToPageAction(coroutineScope, pagerState, index),
                            text = { SubjectTitle(title)() },
                            modifier = Modifier.height(39.dp)
                        )
                    }
                }
            }
            LazyColumn.item {
                // The count falls back to 0 when pages is null. Every page is rendered by one
                // AcademicReportPagerContent built from the whole response.
                HorizontalPager(count = pages?.size ?: 0,
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                    content = AcademicReportPagerContent(
                        response,
                        academicReportViewModel,
                        context,
                        navController,
                        coroutineScope
                    )
                )
            }
        } else {
            LazyColumn.item { EmptyReport(text = stringResource(R.string.noty_this_report_will_be_published_after_you_completed)) }
        }
        // The progress item is added in both branches, so it always ends the list.
        LazyColumn.item { AcademicReportProgressItem(navController, academicReportViewModel)(this) }
    }
}
