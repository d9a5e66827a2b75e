/*
 * Serves as a no-argument click handler that asks the view model for the student response sync
 * status, passing true in the GetStudentResponseSyncStatus event.
 */
package apps.sellaro.lms.test.test_feedback.screen

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

private class SyncStatusAction(private val testFeedbackViewModel: TestFeedbackViewModel) : () -> Unit {
    override fun invoke() {
        testFeedbackViewModel.onEvent(TestFeedbackEvent.GetStudentResponseSyncStatus(true))
    }
}
