/*
 * One-off landing screen events: live-class prompts, a fee warning, navigation targets and
 * snackbar messages.
 */
package apps.sellaro.lms.landingPage.presentation

import apps.sellaro.lms.core.util.UiText

sealed class LandingScreenUIEvents{
    data object ShowSingleLiveClassEvent:LandingScreenUIEvents()
    data object ShowMultipleLiveClassEvents:LandingScreenUIEvents()

    /**
     * Emitted when the fee status is not confirmed and the allowed-actions check fails.
     */
    data object ShowFeeNotPaidPopUp :LandingScreenUIEvents()

    data object NavigateToZoom :LandingScreenUIEvents()
    data object NavigateHome :LandingScreenUIEvents()
    data class ShowSnackbar(val uiText: UiText) : LandingScreenUIEvents()

}
