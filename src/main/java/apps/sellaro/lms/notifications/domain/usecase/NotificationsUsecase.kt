/*
 * Bundles the four notification use cases into one value, so callers take a single dependency
 * instead of four.
 */
package apps.sellaro.lms.notifications.domain.usecase

data class NotificationsUsecase(
    val saveFirebaseTokenUsecase: SaveFirebaseTokenUsecase,
    val getNotificationsUsecase: GetNotificationsUsecse,
    val readNotificationById: ReadNotificationByIdUsecase,
    val readAllNotifications: ReadAllNotificationsUsecase,
)
