package apps.sellaro.lms.notifications.domain.usecase

import apps.sellaro.lms.notifications.data.NotificationsRepository
import apps.sellaro.lms.notifications.domain.modal.NotificationResults

class ReadNotificationByIdUsecase(private val notificationsRepository: NotificationsRepository) {
    /**
     * Callers must check readAllNotifications here too, so the result alone cannot tell a single
     * read from a read-all.
     */
    suspend operator fun invoke(notificationId: Int): NotificationResults {
        // The single-read result is reported through the same slot as the read-all result.
        return NotificationResults(
            readNotificationByIdResult = notificationsRepository.readNotificationById(
                notificationId
            )
        )
    }
}
