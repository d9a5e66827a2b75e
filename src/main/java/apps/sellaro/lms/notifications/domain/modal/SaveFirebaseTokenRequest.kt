/*
 * Request body for saving a Firebase token, in which every field defaults to an empty string.
 */
package apps.sellaro.lms.notifications.domain.modal

data class SaveFirebaseTokenRequest(
	val token: String? = "",
	val deviceType: String? = "",
	val userType: String? = "",
	val product: String? = "",
	val userId: String? = "",
)
