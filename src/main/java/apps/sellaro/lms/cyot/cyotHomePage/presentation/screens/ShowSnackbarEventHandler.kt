/*
 * Handles home page UI events: a ShowSnackbar event shows its text as a short toast, and every
 * other event is ignored.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageUIEvents

private class ShowSnackbarEventHandler(private val context: Context) {
    suspend fun handle(events: CyotHomePageUIEvents) {
        when (events) {
                     is CyotHomePageUIEvents.ShowSnackbar -> {
                // The text is resolved against the context before display, so it can come from a
                // string resource or a literal.
                Toast.makeText(context, events.uiText.asString(context), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {}
        }
    }
}
