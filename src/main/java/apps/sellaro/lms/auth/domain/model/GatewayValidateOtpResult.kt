/*
 * Pairs an OTP input error with the boolean outcome of gateway OTP validation.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.auth.presentation.util.AuthError
import apps.sellaro.lms.core.util.Resource

data class GatewayValidateOtpResult(
    val otpError: AuthError? = null,
    val result: Resource<Boolean>? = null
)
