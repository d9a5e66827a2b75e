/*
 * Submit handler that posts the experience request to the view model and then resets the form's
 * shared state. It hides the keyboard, sets the submit flag, empties the comment and the selected
 * labels, and sets the edit-visibility flag to true.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitAction(
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val experienceFeedbackRequest: ExperienceRequest?,
    private val scope: CoroutineScope,
    private val commentTextState: MutableState<String>,
    private val selectedLabel: SnapshotStateList<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val submitFlagState: MutableState<Boolean>,
    private val feedbackEditVisibilityState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The request is force-unwrapped, so a null request throws here before any of the state
        // below is reset.
        testFeedbackViewModel.onEvent(
            TestFeedbackEvent.PostTestFeedbackDetails(experienceFeedbackRequest!!)
        )
        // Hiding the keyboard is launched on the scope, while the state resets below run
        // synchronously in this call.
        scope.launch {
            keyboardController?.hide()
        }
        submitFlagState.value = true
        commentTextState.value = ""
        feedbackEditVisibilityState.value = true
        selectedLabel.clear()
    }
}
