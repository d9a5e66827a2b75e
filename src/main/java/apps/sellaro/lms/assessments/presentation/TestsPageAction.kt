/*
 * Turns a tab status into view model updates. It sets the view model's current page label and
 * resets that tab's page number to 1. For the completed and missed tabs it then sends a GetTests
 * event built from those values. Status 0 navigates to the all-tests screen instead of sending an
 * event, and any other value only updates the scheduled state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel

class TestsPageAction(
    private val status: Int,
    private val assessmentsViewModel: TestViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
       when (status) {
            0 -> {
                assessmentsViewModel.currentPage = "SCHEDULED"
                assessmentsViewModel.schedulePageNo = 1
                // The label and page number are assigned first because the request reads them back
                // from the view model.
                val request = TestRequest(
                    1,
                    10,
                    assessmentsViewModel.currentPage,
                    assessmentsViewModel.schedulePageNo,
                    arrayOf(1, 2, 3)
                )
                navController.navigate(Screen.AllTestsScreen.route)
            }
            1 -> {
                assessmentsViewModel.currentPage = "COMPLETED"
                assessmentsViewModel.completedPageNo = 1
                val request = TestRequest(
                    1,
                    10,
                    assessmentsViewModel.currentPage,
                    assessmentsViewModel.completedPageNo,
                    null
                )
                // Sends the request together with the view model's current connectivity flag.
                assessmentsViewModel.onEvent(
                    TestEvents.GetTests(
                        request,
                        assessmentsViewModel.isConnectedToInternet
                    )
                )
            }
            // Example: status 2 sets currentPage to "MISSED" and missedPageNo to 1, then sends
            // TestRequest(1, 10, "MISSED", 1, null).
            2 -> {
                assessmentsViewModel.currentPage = "MISSED"
                assessmentsViewModel.missedPageNo = 1
                val request = TestRequest(
                    1,
                    10,
                    assessmentsViewModel.currentPage,
                    assessmentsViewModel.missedPageNo,
                    null
                )
                assessmentsViewModel.onEvent(
                    TestEvents.GetTests(
                        request,
                        assessmentsViewModel.isConnectedToInternet
                    )
                )
            }
            else -> {
                // Any status other than 0, 1 or 2, such as 3, resets the scheduled page state the
                // same way status 0 does, but it neither navigates nor sends an event.
                assessmentsViewModel.currentPage = "SCHEDULED"
                assessmentsViewModel.schedulePageNo = 1
                val request = TestRequest(
                    1,
                    10,
                    assessmentsViewModel.currentPage,
                    assessmentsViewModel.schedulePageNo,
                    arrayOf(1, 2, 3)
                )
            }
        }
    }
}
