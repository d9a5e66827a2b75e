/*
 * Holds a server reply with a nullable message and status, plus an optional data string that
 * defaults to null.
 */
package apps.sellaro.lms.auth.data.remote.response

data class GenericResponse(
    val message: String?,
    val status: String?,
    val data:String? = null
)
