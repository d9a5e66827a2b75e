/*
 * Retrofit calls for a signed-in user: profile, address and parent details fetched by the numeric
 * user id in the path, plus logout, bearer validation and password change under a fixed tenant
 * header.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.auth.data.remote.request.ChangePasswordRequest
import apps.sellaro.lms.auth.data.remote.response.AddressDetails
import apps.sellaro.lms.auth.data.remote.response.ParentDetails
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.ui.screens.LogoutResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UAMTokenApi {

    @GET("/api/users/{user_id}")
    suspend fun userDetails(
        @Path("user_id") userId: Int
    ): UserDto

    @GET("/api/users/{user_id}/address")
    suspend fun addressDetails(
        @Path("user_id") userId: Int
    ): AddressDetails

    @GET("/api/users/{user_id}/parents")
    suspend fun parentDetails(
        @Path("user_id") userId: Int
    ): ParentDetails


    /**
     * Neither logout nor validateBearer carries a user id, parameter or body of its own.
     */
    @Headers("x-tenant:srichaitanya")
    @POST("/api/authentication/invalidate")
    suspend fun logout(): LogoutResponse

    @Headers("x-tenant:srichaitanya")
    @POST("/api/authentication/validateBearer")
    suspend fun validateBearer(): Boolean

    /**
     * Same PUT path as UAMAuthApi.setPassword, but with a ChangePasswordRequest body; the two
     * differ only in body type and the interface they belong to.
     */
    @Headers("x-tenant:srichaitanya")
    @PUT("/api/users/updatePassword/{user_id}")
    suspend fun passwordChange(
        @Path("user_id") userId: Int,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Boolean
}
