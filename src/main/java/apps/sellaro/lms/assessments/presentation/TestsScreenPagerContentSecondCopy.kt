/*
 * Chooses what a report pager page shows from the page index and the stored report data. Page 0
 * shows the animated box, and page 1 shows the overall performance when the response contains it,
 * or the null-scenario view built from the current test state. Any other index draws nothing.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportState
import apps.sellaro.lms.studentReport.detailedReport.presentation.modifier
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
internal class TestsScreenPagerContent(private val academicReportState: AcademicReportState, private val response: AcademicReportsResponse?, private val testViewModel: TestViewModel, private val navController: NavHostController, private val openSheet: (BottomSheetScreen) -> Unit, private val testState: State<TestState>) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // An index other than 0 or 1 matches no branch and composes nothing.
        when (index) {
            0 -> {
                PagerGifBox(modifier)
            }
            1 -> {
                // A null response, null data or null overallPerformance all fall through to the
                // null-scenario view.
                if (response?.data?.overallPerformance != null) {
                    OverAllPerformance(academicReportState, response, testViewModel, navController, openSheet)
                } else {
                    // testState is read here, so this page recomposes when the test state changes.
                    OverAllPerformanceNullScenario(testState.value)
                }
            }
        }
    }
}
