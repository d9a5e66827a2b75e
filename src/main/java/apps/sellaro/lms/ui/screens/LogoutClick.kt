/*
 * Forwards a logout tap to the view model as SettingsEvent.Logout, without waiting for or checking
 * the outcome.
 */
package apps.sellaro.lms.ui.screens

class LogoutClick(
    private val settingsViewModel: SettingsViewModel
) : (() -> Unit) {
    override fun invoke() {
        settingsViewModel.onEvent(SettingsEvent.Logout)
    }
}
