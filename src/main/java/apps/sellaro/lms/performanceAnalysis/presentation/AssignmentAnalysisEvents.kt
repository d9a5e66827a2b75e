/*
 * Shows assignment-analysis UI events to the user; a snackbar event appears as a long Android
 * toast.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUIEvent

internal suspend inline fun handleAssignmentAnalysisEvent(
    context: Context,
    event: AssignmentAnalysisUIEvent
) {
    // The toast message is resolved from the event's uiText with the same context used to build
    // the toast.
    when(event) {
        is AssignmentAnalysisUIEvent.ShowSnackbar -> Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG).show()
    }
}
