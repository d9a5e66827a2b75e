/*
 * Draws one page of the report pager and picks the combined all-subjects view or a single
 * subject's view from the page index. Each view gets a navigator built from the shared
 * NavController and view model, which opens the question-wise analysis for the current test when
 * invoked.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.NoAnalysisCard

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

internal class DetailedReportPageContent(
    private val scheduleWiseReport: ScheduleWiseReport?,
    private val navController: NavController,
    private val pages: ArrayList<String>,
    private val detailedReportViewModel: DetailedReportViewModel
) {
    @ExperimentalPagerApi
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // A null report, or one with a single subject or none, renders nothing on any page.
        scheduleWiseReport?.let { report ->
            if (report.subjectWise.size > 1) {
                // Page 0 shows the overall analysis, the rest one subject each
                if (page == 0) {
                    // Without combined analysis data, a placeholder card is shown instead.
                    report.allSubjects?.let {
                        // The title is this page's own entry in pages.
                        AllSubjectsFun(
                            allSubjects = it,
                            testName = pages[page],
                            navController = navController,
                            navigator = AllSubjectsAnalysisNavigator(
                                navController,
                                detailedReportViewModel
                            )
                        )
                    } ?: NoAnalysisCard(
                        text1 = "No Analysis Yet!",
                        text2 = "No analysis has been generated for this subject. Check back later.",
                    )

                } else {
                    // Pages are offset by one for the leading overall page, so page 2 shows
                    // subjectWise[1].
                    SubjectWiseFun(
                        scheduleWiseReport = report,
                        subjectWise = report.subjectWise[page - 1],
                        navController = navController,
                        navigator = SubjectWiseAnalysisNavigator(
                            navController, detailedReportViewModel
                        )
                    )
                }
            }
        }

    }
}
