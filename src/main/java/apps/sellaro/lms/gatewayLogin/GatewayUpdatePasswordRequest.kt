/*
 * Holds a single non-null password for an update request.
 */
package apps.sellaro.lms.gatewayLogin

data class GatewayUpdatePasswordRequest(
    val password: String
)
