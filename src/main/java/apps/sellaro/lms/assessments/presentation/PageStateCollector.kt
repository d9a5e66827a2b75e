/*
 * Watches the pager's current page as a Compose snapshot flow and reacts to each distinct change
 * by pointing the view model at the matching tab, resetting that tab's page counter to zero and
 * sending a GetTests event. The counter is reset before the request is built, so every request
 * made here asks for page zero of its tab. The invoke call suspends while it collects, so it keeps
 * reacting until its coroutine is cancelled.
 */
package apps.sellaro.lms.assessments.presentation

import android.util.Log

import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel

import androidx.compose.runtime.snapshotFlow

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.flow.distinctUntilChanged

// Resets paging and reloads the tests of the tab the pager settles on.
@OptIn(ExperimentalPagerApi::class)
class PageStateCollector(
    private val pagerState: PagerState,
    private val testViewModel: TestViewModel,
    private val isConnected: Boolean
) {
    suspend operator fun invoke() {
        // distinctUntilChanged drops repeated page values, so a settled page does not resend its
        // request, while the first value still goes through and loads the starting tab.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
            when (page) {
                // Only the scheduled request adds the arrayOf(1, 2, 3) argument; the completed and
                // missed requests leave it out.
                0 -> {
                    testViewModel.currentPage = "SCHEDULED"
                    testViewModel.schedulePageNo = 0
                    testViewModel.onEvent(
                        TestEvents.GetTests(
                            TestRequest(
                                1,
                                10,
                                "SCHEDULED",
                                testViewModel.schedulePageNo,
                                arrayOf(1, 2, 3)
                            ),
                            isConnected,
                            "PAGER_STATE"
                        )
                    )
                }

                1 -> {
                    Log.d("pageTest", "COMPLETED")
                    testViewModel.currentPage = "COMPLETED"
                    testViewModel.completedPageNo = 0
                    testViewModel.onEvent(
                        TestEvents.GetTests(
                            TestRequest(
                                1,
                                10,
                                "COMPLETED",
                                testViewModel.completedPageNo
                            ),
                            isConnected,
                            "PAGER_STATE"
                        )
                    )
                }

                else -> {
                    // Any page other than 0 or 1 falls through to MISSED, so an extra tab at index
                    // 3 would also load missed tests.
                    testViewModel.currentPage = "MISSED"
                    testViewModel.missedPageNo = 0
                    testViewModel.onEvent(
                        TestEvents.GetTests(
                            TestRequest(
                                1,
                                10,
                                "MISSED",
                                testViewModel.missedPageNo
                            ),
                            isConnected,
                            "PAGER_STATE"
                        )
                    )
                    Log.d("pageTest", "Missed")
                }
            }
        }
    }
}
