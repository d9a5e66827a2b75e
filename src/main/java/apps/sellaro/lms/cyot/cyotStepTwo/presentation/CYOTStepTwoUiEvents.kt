/*
 * One-off signals sent back to the UI: snackbar text, or a bare error with no payload.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation

import apps.sellaro.lms.core.util.UiText

sealed class CYOTStepTwoUiEvents {
    data class ShowSnackbar(val uiText: UiText ) : CYOTStepTwoUiEvents()

    object Error : CYOTStepTwoUiEvents()
}
