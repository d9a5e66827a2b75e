/*
 * Declares one GET that looks up a user's status, sending an organisation id type and value as
 * query parameters.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.cq.response.CompeteQuotientResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CQApi {


    @GET("getUserStatus?")
    suspend fun getUserStatus(
        @Query("orgUserIdType") orgUserIdType : String,
        @Query("orgUserIdValue") orgUserIdValue: String
    ) : CompeteQuotientResponse


}
