/*
 * Holds password-reset fields; contact fields and password default to null, but otp must be given.
 */
package apps.sellaro.lms.gatewayLogin

data class GatewayResetPasswordRequest(
    val isd_code: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val otp: Int
)
