/*
 * Declares one Retrofit POST that sends a user id and name as query values and parses the
 * ReferAndEarnResponse reply.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.referAndEarn.model.ReferAndEarnResponse

import retrofit2.http.POST
import retrofit2.http.Query

interface MyActivityApi {
    @POST("api/referral/userReferral/generate")
    suspend fun getUserReferral(
        @Query("userId") userId: Int,
        @Query("userName") userName: String
    ):ReferAndEarnResponse
}
