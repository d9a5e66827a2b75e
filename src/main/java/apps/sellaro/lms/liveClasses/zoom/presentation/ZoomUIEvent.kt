/*
 * The one-off message the view model emits for the screen to show as a snackbar.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation

import apps.sellaro.lms.core.util.UiText

sealed class ZoomUIEvent{
    data class ShowSnackbar(val uiText: UiText): ZoomUIEvent()
}
