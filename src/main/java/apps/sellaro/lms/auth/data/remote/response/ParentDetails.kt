/*
 * Wraps a single parent record, read from the response key.
 */
package apps.sellaro.lms.auth.data.remote.response

data class ParentDetails(
    val response: ParentsDto
)
