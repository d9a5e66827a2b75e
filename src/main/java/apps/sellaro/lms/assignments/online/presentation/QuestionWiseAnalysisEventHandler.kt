/*
 * Handles one-off events from the online assignment screen: snackbar events become long toasts
 * with text resolved against the held context, while navigation and every other event are ignored.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.ui.screens.OnlineAssignmetUIEvent

internal class QuestionWiseAnalysisEventHandler(
    private val context: Context,
) : suspend (OnlineAssignmetUIEvent) -> Unit {
    override suspend fun invoke(assignmentUiEvent: OnlineAssignmetUIEvent) {
        when (assignmentUiEvent) {
            is OnlineAssignmetUIEvent.ShowSnackbar -> {
                // Turns the UI text into a displayable string.
                val msg = (assignmentUiEvent.uiText).asString(context)
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }

            is OnlineAssignmetUIEvent.Navigate -> {}
            else -> {}
        }
    }
}
