/*
 * One-off events a screen emits: an error signal, a snackbar carrying UiText, or navigation to a
 * route.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.core.util.UiText

sealed class OnlineAssignmetUIEvent{
    object Error: OnlineAssignmetUIEvent()
    data class ShowSnackbar(val uiText: UiText): OnlineAssignmetUIEvent()
    data class Navigate(val route: String) : OnlineAssignmetUIEvent()
}
