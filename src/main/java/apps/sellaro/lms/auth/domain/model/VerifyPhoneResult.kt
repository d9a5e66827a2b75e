/*
 * Wraps an optional Resource of a VerifyPhoneResponse list, and the result is null when unset.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.core.util.Resource

data class VerifyPhoneResult(
    val result: Resource<ArrayList<VerifyPhoneResponse>>? = null
)
