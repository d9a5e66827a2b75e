/*
 * Collects test feedback UI events and turns each into a screen effect: a long toast for snackbar
 * messages, a bottom sheet id change for the auto-submit warning or feedback dialog, or a
 * back-stack pop. Event types outside these four cause no effect.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackUIEvent

import kotlinx.coroutines.flow.FlowCollector

private class UiEventCollector<T>(
    private val context: Context,
    private val navController: NavController,
    private val bottomSheetId: MutableState<Int>
) : FlowCollector<TestFeedbackUIEvent> {
    // Bottom sheet ids: 1 = auto-submit failure warning, 0 = feedback dialog
    override suspend fun emit(value: TestFeedbackUIEvent) {
        if (value is TestFeedbackUIEvent.ShowSnackbar) {
            // The message text is resolved against the given context before the toast is shown.
            Toast.makeText(context, value.uiText.asString(context), Toast.LENGTH_LONG).show()
        } else if (value is TestFeedbackUIEvent.ShowAutoSubmitFailureWarning) {
            // Writing the MutableState changes the id seen by every reader of that state.
            bottomSheetId.value = 1
        } else if (value is TestFeedbackUIEvent.ShowFeedbackDialog) {
            bottomSheetId.value = 0
        } else if (value is TestFeedbackUIEvent.PopBackstack) {
            navController.popBackStack()
        }
    }

}
