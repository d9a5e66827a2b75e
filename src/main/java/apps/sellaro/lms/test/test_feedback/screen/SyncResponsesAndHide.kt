/*
 * Sends the SyncResponsesToSqs event to the view model, then hides the bottom sheet in a
 * separately launched coroutine.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ModalBottomSheetState

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SyncResponsesAndHide(private val testFeedbackViewModel: TestFeedbackViewModel,
                                  private val scope: CoroutineScope,
                                  private val modalBottomSheetState: ModalBottomSheetState) {
    public suspend operator fun invoke() {
        testFeedbackViewModel.onEvent(TestFeedbackEvent.SyncResponsesToSqs)
        // The hide starts only after onEvent returns and runs in a new coroutine, so invoke does
        // not wait for the sheet to finish hiding.
        scope.launch {
            HideBottomSheetAction(modalBottomSheetState).invoke()
        }
    }
}
