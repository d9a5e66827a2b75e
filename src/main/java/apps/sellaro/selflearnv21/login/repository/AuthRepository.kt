/*
 * Declares the login and bearer-token check, each returning a Resource that carries either the
 * result or an error.
 */
package apps.sellaro.selflearnv21.login.repository

import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.utils.Resource

interface AuthRepository {
    suspend fun loginWithAdmNo(admissionNumber: String, password: String ): Resource<OtpResponse>
    suspend fun validateBearer(accessToken: String): Resource<Boolean>
}
