/*
 * One-shot messages from the view model, such as snackbar text on failure.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation

import apps.sellaro.lms.core.util.UiText

sealed class CYOTStepOneUiEvents {
    data class ShowSnackbar(val uiText: UiText): CYOTStepOneUiEvents()
    object Error : CYOTStepOneUiEvents()
}
