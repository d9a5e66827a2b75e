/*
 * One Retrofit GET that looks up a student profile by the admission number sent as admNo.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.profile.domain.model.MyProfileResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface SASAuthApi {

    @GET("/api/v1/student")
    suspend fun getStudentProfile(
        @Query("admNo") admNo: String,
    ): MyProfileResponse
}
