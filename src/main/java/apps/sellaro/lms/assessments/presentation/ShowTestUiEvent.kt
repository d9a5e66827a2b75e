/*
 * Shows a ShowSnackbar event's text as a long Toast, resolving the UI text with the given context;
 * other event types do nothing.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.test.presentation.TestUIEvent

internal fun TestUIEvent.showTestUiEvent(context: Context) {
    if (this is TestUIEvent.ShowSnackbar) {
        Toast.makeText(context, uiText.asString(context), Toast.LENGTH_LONG).show()
    }
}
