/*
 * Turns one-off settings UI events into side effects. A successful logout passes the Exploratory
 * route to onLogout, and a snackbar event is shown as a long Toast instead of a snackbar.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Screen

class SettingsEventHandler(
    private val context: Context,
    private val onLogout: (String) -> Unit
) {

    suspend fun handle(event: SettingsUIEvent) {
        // Any event type other than these two falls into the empty branch and is ignored.
        when (event) {
            is SettingsUIEvent.LogoutSuccess -> {
                onLogout(Screen.Exploratory.route)
            }
            is SettingsUIEvent.ShowSnackbar -> {
                Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG)
                    .show()
            }
            else -> {}
        }
    }
}
