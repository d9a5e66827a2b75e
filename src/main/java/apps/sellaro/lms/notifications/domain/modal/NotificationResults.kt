/*
 * Groups the results of four notification calls, each wrapped in Resource, into one immutable
 * value.
 */
package apps.sellaro.lms.notifications.domain.modal

import apps.sellaro.lms.core.util.Resource

/**
 * Every field defaults to null, so a copy can set one result and leave the others unset.
 */
data class NotificationResults(
	val saveFirebaseTokenResult: Resource<Unit>? = null,
	val getNotificationsResult: Resource<List<GetNotificationsResponse>>? = null,
	val readNotificationByIdResult: Resource<ReadNotificationResponse>? = null,
	val readAllNotificationResult: Resource<ReadNotificationResponse>? = null,
)
