/*
 * Asks the repository to read all notifications for a user and product, and returns its reply
 * wrapped in a NotificationResults.
 */
package apps.sellaro.lms.notifications.domain.usecase

import apps.sellaro.lms.notifications.data.NotificationsRepository
import apps.sellaro.lms.notifications.domain.modal.NotificationResults

class ReadAllNotificationsUsecase(private val notificationsRepository: NotificationsRepository) {
    suspend operator fun invoke(userId: String, product: String): NotificationResults {
        // Only readAllNotificationResult is filled; the other fields take their defaults.
        return NotificationResults(
            readAllNotificationResult = notificationsRepository.readAllNotifications(
                userId, product
            )
        )
    }
}
