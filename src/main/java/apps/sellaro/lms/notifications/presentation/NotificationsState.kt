/*
 * Immutable snapshot of notification screen data: a loading flag plus one response slot per
 * request kind.
 */
package apps.sellaro.lms.notifications.presentation

import apps.sellaro.lms.notifications.domain.modal.GetNotificationsResponse
import apps.sellaro.lms.notifications.domain.modal.ReadNotificationResponse

data class NotificationsState(
    val isLoading: Boolean = false,
    val getNotificationsResponse : List<GetNotificationsResponse>? = null,
    val readAllNotifications : ReadNotificationResponse ? = null,
    val readNotificationById : ReadNotificationResponse ? = null
)
