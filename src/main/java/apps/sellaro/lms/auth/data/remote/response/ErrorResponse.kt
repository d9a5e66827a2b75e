/*
 * Error body where every field may be null, and statuscode accepts any type.
 */
package apps.sellaro.lms.auth.data.remote.response

data class ErrorResponse(
    val message: String?,
    val statuscode: Any?,
    val status: String?,
    val error: String?,
    val detail: String?
)
