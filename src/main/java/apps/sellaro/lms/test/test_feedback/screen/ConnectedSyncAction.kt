/*
 * Click action that sends a sync event to the view model when connected and otherwise shows a
 * short toast asking the user to reconnect. Connectivity is held as a constructor value, so a new
 * instance is needed for a change in connection to take effect.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConnectedSyncAction(
    private val isConnected: Boolean,
    private val scope: CoroutineScope,
    private val context: Context,
    private val testFeedbackViewModel: TestFeedbackViewModel
) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            scope.launch {
                testFeedbackViewModel.onEvent(TestFeedbackEvent.SyncResponsesToSqs)
            }
        } else {
            Toast.makeText(
                context.applicationContext,
                "Please connect to internet and try again", Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
