/*
 * Turns online-assignment UI events into Android side effects. A snackbar event shows its text as
 * a long Toast. A navigate event passes its route to the injected callback. An error event does
 * nothing.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.ui.screens.OnlineAssignmetUIEvent

class OnlineAssignmentEventHandler(
    private val context: Context,
    private val onNavigate: (route: String) -> Unit
) {
    suspend operator fun invoke(
        event: OnlineAssignmetUIEvent
    ) {
        when(event) {
            is OnlineAssignmetUIEvent.ShowSnackbar -> {
                Toast.makeText(
                    context,
                    event.uiText.asString(context = context),
                    Toast.LENGTH_LONG
                ).show()
            }

            is OnlineAssignmetUIEvent.Navigate -> {
                onNavigate(event.route)
            }

            // Error events produce no visible side effect here.
            OnlineAssignmetUIEvent.Error -> {}

        }
    }
}
