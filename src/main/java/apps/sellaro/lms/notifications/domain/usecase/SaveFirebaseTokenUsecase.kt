/*
 * Passes a SaveFirebaseTokenRequest to the repository unchanged and returns the repository's reply
 * wrapped in a NotificationResults.
 */
package apps.sellaro.lms.notifications.domain.usecase

import apps.sellaro.lms.notifications.data.NotificationsRepository
import apps.sellaro.lms.notifications.domain.modal.NotificationResults
import apps.sellaro.lms.notifications.domain.modal.SaveFirebaseTokenRequest

class SaveFirebaseTokenUsecase(private val notificationsRepository: NotificationsRepository) {
    suspend operator fun invoke(saveFirebaseTokenRequest: SaveFirebaseTokenRequest): NotificationResults {
        // Only saveFirebaseTokenResult is set, so callers must read that field; the others hold
        // their defaults.
        return NotificationResults(
            saveFirebaseTokenResult = notificationsRepository.saveFirebaseToken(saveFirebaseTokenRequest)
        )
    }
}
