/*
 * Signals aimed at the UI: a bare error, closing or opening the drawer, or a snackbar showing the
 * given UiText.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import apps.sellaro.lms.core.util.UiText

sealed class FindAdmissionIdUIEvent {
    object Error: FindAdmissionIdUIEvent()
    object CloseDrawer: FindAdmissionIdUIEvent()
    object OpenDrawer: FindAdmissionIdUIEvent()
    data class ShowSnackbar(val uiText: UiText): FindAdmissionIdUIEvent()
}
