/*
 * Has the same error fields as LoginResult, but its Resource wraps a GatewayGenericResponse; every
 * field defaults to null.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.auth.presentation.util.AuthError
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse

data class RegisterResult(
    val admissionNumberError: AuthError? = null,
    val passwordError: AuthError? = null,
    val result: Resource<GatewayGenericResponse>? = null
)
