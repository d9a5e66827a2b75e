/*
 * Defines one-off settings events: a snackbar message, logout success, or an error.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.core.util.UiText

sealed class SettingsUIEvent {
    data class ShowSnackbar(val uiText: UiText) : SettingsUIEvent()

    object LogoutSuccess : SettingsUIEvent()
    object Error : SettingsUIEvent()
}
