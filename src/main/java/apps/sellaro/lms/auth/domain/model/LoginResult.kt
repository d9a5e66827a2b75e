/*
 * Pairs per-field AuthError values for admission number and password with an optional Resource of
 * AuthResponse; every field defaults to null.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.presentation.util.AuthError
import apps.sellaro.lms.core.util.Resource

data class LoginResult(
    val admissionNumberError: AuthError? = null,
    val passwordError: AuthError? = null,
    val result: Resource<AuthResponse>? = null
)
