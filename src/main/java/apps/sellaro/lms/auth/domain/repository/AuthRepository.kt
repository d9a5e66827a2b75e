/*
 * Declares the suspending authentication calls a data layer implements, each returning its result
 * wrapped in Resource.
 */
package apps.sellaro.lms.auth.domain.repository

import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.ValidateAdmNoResponse
import apps.sellaro.lms.auth.domain.model.LinkedStudentsRequest
import apps.sellaro.lms.auth.domain.model.LinkedStudentsResponse
import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest
import apps.sellaro.lms.auth.domain.model.VerifyPhoneResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse

@Repository
interface AuthRepository {
    suspend fun authenticate():Resource<Unit>
    /**
     * mode defaults to null, so callers may omit it, while the other three arguments must be
     * passed even though each may be null.
     */
    suspend fun generateOtp(mode: String? = null, admissionNumber: String?, isdCode:String?, phone: String?): Resource<Boolean>
    suspend fun validateOtp(admissionNumber: String?, isdCode:String?, phone: String?, otpVal: String?,isBearerRequired:Boolean, otpScreenMode:String?): Resource<AuthResponse>
    /**
     * Takes the same arguments as validateOtp but yields only a Boolean instead of an
     * AuthResponse.
     */
    suspend fun validateGatewayOtp(admissionNumber: String?, isdCode: String?,phone: String?,otpVal: String?,isBearerRequired:Boolean,otpScreenMode:String?): Resource<Boolean>
    /**
     * Unlike the other calls, otp is a non-null Int here and userId is a nullable Int.
     */
    suspend fun setPassword(otp: Int, userId: Int?, isdCode: String?, phone: String?, password: String?,admissionNumber: String?):Resource<GatewayGenericResponse>
    suspend fun admissionNumber(admissionNumber: String?): Resource<ValidateAdmNoResponse>
    suspend fun loginWithAdmNo(admissionNumber: String?, password: String?, phone: String?, isdCode: String?): Resource<AuthResponse>
    suspend fun loginWithOtp(admissionNumber: String?, otp: String?): Resource<AuthResponse>
    suspend fun getUidByPhone(requestBody: LinkedStudentsRequest?): Resource<List<LinkedStudentsResponse>>
    /**
     * Returns a mutable ArrayList, the same type VerifyPhoneResult wraps, where getUidByPhone
     * returns a read-only List.
     */
    suspend fun verifyPhone(requestBody: VerifyPhoneRequest?): Resource<ArrayList<VerifyPhoneResponse>>

}
