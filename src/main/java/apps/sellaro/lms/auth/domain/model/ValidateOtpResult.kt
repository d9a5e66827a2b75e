/*
 * Pairs an optional OTP AuthError with an optional Resource of AuthResponse; both default to null.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.presentation.util.AuthError
import apps.sellaro.lms.core.util.Resource

data class ValidateOtpResult(
    val otpError: AuthError? = null,
    val result: Resource<AuthResponse>? = null
)
