/*
 * Loads the tests for each page index it collects. It stores the tab name as the view model's
 * current page, sends a GetTests event whose request carries that name, and logs the tab. Index 0
 * maps to SCHEDULED and 1 to COMPLETED; any other index, including 2, 5 or a negative, falls to
 * MISSED.
 */
package apps.sellaro.lms.ui.screens

import android.util.Log
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel

internal class MockTestPapers7_3_1_1_2(
    private val testViewModel: TestViewModel,
) : kotlinx.coroutines.flow.FlowCollector<kotlin.Int> {
    override suspend fun emit(value: kotlin.Int) {
        when (value) {
            0 -> {
                // currentPage is set before the event is sent, so it already names the tab when
                // onEvent runs.
                testViewModel.currentPage = "SCHEDULED"

                // All three branches build the same request except for the status string; the
                // other three arguments are identical.
                testViewModel.onEvent(
                    TestEvents.GetTests(
                        TestRequest(
                            2,
                            15,
                            "SCHEDULED",
                            1
                        )
                    )
                )
                Log.d("pageTest", "Scheduled")
            }
            1 -> {
                testViewModel.currentPage = "COMPLETED"
                testViewModel.onEvent(
                    TestEvents.GetTests(
                        TestRequest(
                            2,
                            15,
                            "COMPLETED",
                            1
                        )
                    )
                )
                Log.d("pageTest", "Completed")
            }
            else -> {
                testViewModel.currentPage = "MISSED"
                testViewModel.onEvent(
                    TestEvents.GetTests(
                        TestRequest(
                            2,
                            15,
                            "MISSED",
                            1
                        )
                    )
                )
                Log.d("pageTest", "Missed")
            }
        }
    }
}
