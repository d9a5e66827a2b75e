/*
 * One-off screen events: show a snackbar message or clear all fields.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.core.util.UiText

sealed class WriteToUsUIEvents{
    data class ShowSnackbar(val uiText: UiText): WriteToUsUIEvents()
    object ClearAllFields: WriteToUsUIEvents()
}
