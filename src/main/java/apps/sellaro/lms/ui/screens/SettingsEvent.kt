/*
 * Two singleton events that a settings handler can match exhaustively in a when.
 */
package apps.sellaro.lms.ui.screens

sealed class SettingsEvent {
    object Logout : SettingsEvent()
    object GetSqsCredentials : SettingsEvent()
}
