/*
 * Turns step-three UI events into user feedback: a ShowSnackbar event is shown as a long Toast
 * whose text is resolved with the given context, and other events are ignored.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeUIEvents

internal suspend fun handleCyotStepThreeEvents(events: CyotStepThreeUIEvents, context: Context) {
    if (events is CyotStepThreeUIEvents.ShowSnackbar) {
        Toast.makeText(context, events.uiText.asString(context), Toast.LENGTH_LONG).show()
    }
}
