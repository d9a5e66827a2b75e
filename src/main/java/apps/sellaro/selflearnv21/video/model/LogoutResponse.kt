/*
 * Holds the single boolean result flag of a logout reply.
 */
package apps.sellaro.selflearnv21.video.model

data class LogoutResponse(
    val Sucess: Boolean
)
