/*
 * Asks the repository for a user's notifications for one product and returns its reply wrapped in
 * a NotificationResults.
 */
package apps.sellaro.lms.notifications.domain.usecase

import apps.sellaro.lms.notifications.data.NotificationsRepository
import apps.sellaro.lms.notifications.domain.modal.NotificationResults

class GetNotificationsUsecse(private val notificationsRepository: NotificationsRepository) {
    suspend operator fun invoke(userId: String, product: String): NotificationResults {
        // Only the get slot is filled; every other NotificationResults field keeps its default.
        return NotificationResults(
            getNotificationsResult = notificationsRepository.getNotifications(userId, product)
        )
    }
}
