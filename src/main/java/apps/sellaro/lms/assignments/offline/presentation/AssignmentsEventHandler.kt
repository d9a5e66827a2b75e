package apps.sellaro.lms.assignments.offline.presentation

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.core.presentation.util.asString

class AssignmentsEventHandler(private val context: Context) {
    suspend operator fun invoke(event: AssignmentsEvent) {
        // Navigate, ScrollToSpecificDate and the view model's own events do nothing here; ShowSnackBar appears as a long Toast,
        // with its text resolved through context.
        when (event) {
            is AssignmentsEvent.Navigate -> {}
            is AssignmentsEvent.ScrollToSpecificDate -> {}
            is AssignmentsEvent.ShowSnackBar -> {
                Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }
}
