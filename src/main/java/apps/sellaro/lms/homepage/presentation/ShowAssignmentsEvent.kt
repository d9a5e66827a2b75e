/*
 * Reacts to an assignments event: a snack-bar event shows its text as a long Android toast.
 * Navigation events and any other kind produce no output.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsEvent
import apps.sellaro.lms.core.presentation.util.asString

suspend fun showAssignmentsEvent(
    event: AssignmentsEvent,
    context: Context
) = when (event) {
    is AssignmentsEvent.ShowSnackBar -> {
        // The UI text is turned into a plain string with the context first, because the toast
        // needs resolved text.
        Toast.makeText(
            context,
            event.uiText.asString(context),
            Toast.LENGTH_LONG
        ).show()
    }
    is AssignmentsEvent.Navigate -> {
        // Navigation events are not handled here.
    }
    else -> Unit
}
