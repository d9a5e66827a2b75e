/*
 * Holds the reply to a join-or-leave update; its fields are nullable and default to empty strings
 * and a new JoinOrLeaveData.
 */
package apps.sellaro.lms.liveClasses.zoom.domain.model

data class JoinOrLeaveResponse(
    val code: String? = "",
    val message: String? = "",
    val statusCode: String? = "",
    val success: String? = "",
    val data: JoinOrLeaveData? = JoinOrLeaveData()
)
