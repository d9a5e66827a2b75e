/*
 * Handles a sync request: when connected it launches a coroutine that syncs student responses and
 * hides the bottom sheet, and when offline it shows a short toast instead. The connection flag is
 * captured at construction, so the check uses the value passed in, not a live reading.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.content.Context
import android.widget.Toast

import androidx.compose.material.ModalBottomSheetState

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SyncOrConnectionWarning(
    private val isConnected: Boolean,
    private val scope: CoroutineScope,
    private val context: Context,
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            // invoke is not suspending, so the suspend SyncResponsesAndHide call needs its own
            // coroutine in the given scope.
            scope.launch {
                SyncResponsesAndHide(testFeedbackViewModel, scope, modalBottomSheetState).invoke()
            }
        } else {
            // The toast is built from the application context rather than the passed-in context.
            Toast.makeText(
                context.getApplicationContext(),
                "Please connect to internet and try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
