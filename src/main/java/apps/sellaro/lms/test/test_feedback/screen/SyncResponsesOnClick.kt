/*
 * Builds the click handler that syncs test responses. Offline, it only shows a toast. Online, it
 * disables the sync button and dispatches one of two view model events. The choice depends on
 * isOnlineTestSubmitFailed.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

@Composable
internal fun SyncResponsesOnClick(
    context: Context,
    testFeedbackViewModel: TestFeedbackViewModel
): () -> Unit {
    return {
        if (OfflineTestAttemptUtils.isOnline(context)) {
            if (testFeedbackViewModel.isOnlineTestSubmitFailed.value) {
                // Clearing the flag before the event swaps SyncButtonContent to its spinner.
                testFeedbackViewModel.isSyncResponseButtonEnable.value = false
                testFeedbackViewModel.onEvent(TestFeedbackEvent.SyncResponsesToSqs)
            } else {
                testFeedbackViewModel.isSyncResponseButtonEnable.value = false
                // Same flag change as above, but PostOfflineTestAnswers is sent instead.
                testFeedbackViewModel.onEvent(TestFeedbackEvent.PostOfflineTestAnswers)
            }
        } else {
            // The flag is left untouched here, so the button keeps its label and can be tapped
            // again.
            Toast.makeText(
                context.applicationContext,
                "Please connect to internet and try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
