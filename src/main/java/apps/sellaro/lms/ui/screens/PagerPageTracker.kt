/*
 * Turns page changes in the pager into requests for test lists. track reads the pager's current
 * page through a snapshot flow and drops repeated values. For each new index it sets the view
 * model's current status, then sends a GetTests event for that status. track suspends for as long
 * as it collects, so it must run in a coroutine that lives as long as the screen.
 */
package apps.sellaro.lms.ui.screens

import android.util.Log
import androidx.compose.runtime.snapshotFlow
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalPagerApi::class)
class PagerPageTracker(
    private val pagerState: PagerState,
    private val testViewModel: TestViewModel
) {

    // Loads the tests of the matching status whenever the selected page changes.
    suspend fun track() {
        snapshotFlow {
            pagerState.currentPage
        }
            .distinctUntilChanged()
            .collect { index ->
                when (index) {
                    0 -> {
                        testViewModel.currentPage = "SCHEDULED"
                        testViewModel.onEvent(TestEvents.GetTests(TestRequest(3, 15, "SCHEDULED", 1)))
                        Log.d("pageTest", "Scheduled")
                    }
                    1 -> {
                        testViewModel.currentPage = "COMPLETED"
                        testViewModel.onEvent(TestEvents.GetTests(TestRequest(3, 15, "COMPLETED", 1)))
                        Log.d("pageTest", "Completed")
                    }
                    else -> {
                        // Any index other than 0 or 1 lands here, so a third page and every page
                        // after it request MISSED tests.
                        testViewModel.currentPage = "MISSED"
                        testViewModel.onEvent(TestEvents.GetTests(TestRequest(3, 15, "MISSED", 1)))
                        Log.d("pageTest", "Missed")
                    }
                }
            }
    }
}
