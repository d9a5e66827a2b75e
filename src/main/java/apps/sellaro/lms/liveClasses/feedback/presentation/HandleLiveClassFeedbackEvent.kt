/*
 * Turns a live-class feedback UI event into something the user sees. Only ShowSnackbar is handled:
 * its UI text is resolved against the context and shown as a long Toast, and every other event is
 * ignored.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.core.presentation.util.asString

suspend fun handleLiveClassFeedbackEvent(
    context: Context,
    event: LiveClassFeedbackUIEvent
) {
    when (event) {
        is LiveClassFeedbackUIEvent.ShowSnackbar -> {
            Toast.makeText(
                context,
                event.uiText.asString(context),
                Toast.LENGTH_LONG
            ).show()
        }
        else -> Unit
    }
}
