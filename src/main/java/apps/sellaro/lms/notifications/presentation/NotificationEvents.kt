/*
 * Closed set of notification requests: fetch, or mark all read, for a user and product, or mark
 * one read by numeric id.
 */
package apps.sellaro.lms.notifications.presentation

sealed class NotificationEvents {
    data class GetNotifications(val userId: String, val product: String) : NotificationEvents()
    data class ReadAllNotifications(val userId: String, val product: String) : NotificationEvents()
    data class ReadNotificationById(val notificationId: Int) : NotificationEvents()
}
