/*
 * One-off UI signals: a snackbar with text and an optional toast string, or an Error singleton
 * with no payload.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class SliderDataUIEvents {
    data class ShowSnackbar(val uiText: UiText, val toast: String = "") : SliderDataUIEvents()
    object Error : SliderDataUIEvents()
}
