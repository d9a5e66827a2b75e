/*
 * Pairs a local admission-number error with the remote validation outcome.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.auth.data.remote.response.ValidateAdmNoResponse
import apps.sellaro.lms.auth.presentation.util.AuthError
import apps.sellaro.lms.core.util.Resource

/**
 * Both fields default to null, so either one can be set alone.
 */
data class AdmissionNumberResult(
    val admissionNumberError: AuthError? = null,
    val result: Resource<ValidateAdmNoResponse>? = null
)
