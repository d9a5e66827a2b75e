/*
 * Declares suspending calls for validation, logout, password change and per-user lookups, with
 * each result wrapped in Resource.
 */
package apps.sellaro.lms.auth.domain.repository

import apps.sellaro.lms.auth.data.remote.response.AddressDto
import apps.sellaro.lms.auth.data.remote.response.ParentsDto
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse

@Repository
interface UAMAuthTokenRepository{

    suspend fun validate() : Resource<Boolean>

    suspend fun logout():Resource<GatewayGenericResponse>

    /**
     * The three lookups each take a non-null Int userId and return a different DTO: user, address
     * or parents.
     */
    suspend fun userDetails(userId: Int):Resource<UserDto>

    suspend fun userAddressDetails(userId: Int):Resource<AddressDto>

    suspend fun parentDetails(userId: Int):Resource<ParentsDto>

    suspend fun changePassword(userId: Int,admissionNumber: String,password: String):Resource<GatewayGenericResponse>

}
