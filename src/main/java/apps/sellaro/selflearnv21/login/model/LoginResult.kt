/*
 * Pairs the results of the login call and the mapping lookup, and a null field means that result
 * was not set.
 */
package apps.sellaro.selflearnv21.login.model

import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.utils.Resource

data class LoginResult(
    val loginResult: Resource<OtpResponse>? = null,
    val uamToCmsMappingResult: Resource<UamToCmsMappingResponse>? = null
)
