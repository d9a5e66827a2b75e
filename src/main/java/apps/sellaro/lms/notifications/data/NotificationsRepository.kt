/*
 * Declares the suspend operations for notifications. Callers can fetch notifications or mark all
 * of them read for a user and product, mark a single notification read by id, or save a Firebase
 * token. Each call returns its result wrapped in Resource.
 */
package apps.sellaro.lms.notifications.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.notifications.domain.modal.GetNotificationsResponse
import apps.sellaro.lms.notifications.domain.modal.ReadNotificationResponse
import apps.sellaro.lms.notifications.domain.modal.SaveFirebaseTokenRequest

@Repository
interface NotificationsRepository {

    suspend fun getNotifications(userId: String, product: String): Resource<List<GetNotificationsResponse>>

    suspend fun readNotificationById(notificationId: Int): Resource<ReadNotificationResponse>

    suspend fun readAllNotifications(userId: String, product: String): Resource<ReadNotificationResponse>

    suspend fun saveFirebaseToken(saveFirebaseTokenRequest: SaveFirebaseTokenRequest): Resource<Unit>
}
