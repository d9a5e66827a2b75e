/*
 * Holds a nullable admission number and password as a login request body.
 */
package apps.sellaro.lms.gatewayLogin

data class GatewayLoginRequest(
    val admission_number: String?,
    val password: String?
)
