/*
 * Holds the message and status flag returned when notifications are marked read.
 */
package apps.sellaro.lms.notifications.domain.modal

data class ReadNotificationResponse(
	val message: String? = "",
	val status: Boolean? = false,
)
