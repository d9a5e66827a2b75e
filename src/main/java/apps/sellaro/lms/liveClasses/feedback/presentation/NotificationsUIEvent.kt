/*
 * One-off UI events: a plain error signal, or a snackbar showing a UiText message.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import apps.sellaro.lms.core.util.UiText

sealed class NotificationsUIEvent{

    object Error : NotificationsUIEvent()

    data class ShowSnackbar(val uiText: UiText) : NotificationsUIEvent()

}
