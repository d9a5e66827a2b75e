/*
 * Pairs a mobile-number input error with the boolean outcome of OTP generation.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.auth.presentation.util.AuthError
import apps.sellaro.lms.core.util.Resource

data class GenerateOtpResult(
    val mobileNoError: AuthError? = null,
    val result: Resource<Boolean>? = null
)
