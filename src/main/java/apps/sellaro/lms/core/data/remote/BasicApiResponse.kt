/*
 * Generic server response wrapper: a required success flag, plus an optional message, status code
 * and payload.
 */
package apps.sellaro.lms.core.data.remote

data class BasicApiResponse<T>(
    val message: String? = null,
    val statusCode: Int? = null,
    val status: Boolean,
    val data: T? = null
)
