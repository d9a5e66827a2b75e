/*
 * Holds an error body's fields, each nullable, so absent fields stay null.
 */
package apps.sellaro.selflearnv21.utils

data class ErrorResponse(
    val message: String?,
    val statuscode: Int?,
    val status: String?,
    val error: String?
)
