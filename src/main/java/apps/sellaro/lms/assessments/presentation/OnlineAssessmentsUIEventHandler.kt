/*
 * Turns assessment UI events into side effects: snackbar events show a long toast, and navigate
 * events pass their route to the supplied callback.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.core.presentation.util.asString

internal class OnlineAssessmentsUIEventHandler(
    private val context: Context,
    private val onNavigate: (String) -> Unit
) {
    suspend operator fun invoke(event: OnlineAssessmentsUIEvent) {
        // Any other event type is ignored.
        when (event) {
            is OnlineAssessmentsUIEvent.ShowSnackbar -> {
                // The message text is resolved against the stored context only when the toast is
                // shown.
                Toast.makeText(
                    context,
                    event.uiText.asString(context),
                    Toast.LENGTH_LONG
                ).show()
            }
            is OnlineAssessmentsUIEvent.Navigate -> {
                onNavigate(event.route)
            }
            else -> {}
        }
    }
}
