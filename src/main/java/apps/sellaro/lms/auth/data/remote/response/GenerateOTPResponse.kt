/*
 * Holds the otp string returned when an OTP is generated.
 */
package apps.sellaro.lms.auth.data.remote.response

data class GenerateOTPResponse(
    val otp: String
)
