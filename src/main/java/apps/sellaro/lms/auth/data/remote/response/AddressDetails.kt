/*
 * Holds a single address payload, nested under a response field.
 */
package apps.sellaro.lms.auth.data.remote.response

data class AddressDetails(
    val response: AddressDto
)
