/*
 * One-off screen signals: a snackbar carrying UI text, or a bare error.
 */
package apps.sellaro.lms.feeDetails.presentation

import apps.sellaro.lms.core.util.UiText

sealed class FeeDetailsUIEvent{
    data class ShowSnackbar(val uiText: UiText): FeeDetailsUIEvent()
    object Error: FeeDetailsUIEvent()
}
