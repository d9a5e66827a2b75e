/*
 * Retrofit POST calls that send their inputs as query parameters: a fee summary, a progress-report
 * token request, and a paged test list whose Authorization header comes from the caller.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.feeDetails.domain.model.FeeDetailsResponse

import com.example.example.ProgressReportTestResponse

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ScaitsApi {

    @POST("student/getPaymentSummary")
    suspend fun getFeeDetails(
        @Query("admNo") admNo: String,
    ): List<FeeDetailsResponse>


    @POST("jwt/progressReport/token")
    suspend fun getTokenProgressReports(
        @Query("apiAccessKey") apiAccessKey: String,
        @Query("clientId") clientId: String,
        @Query("admNo") admNo: String,
    ): String

    /**
     * Paging is left to the caller: pageNo and pageLimit go out as query text, e.g.
     * pageNo=2&pageLimit=10, and the interface keeps no cursor.
     */
    @Headers("Accept: application/json", "Content-type:application/json")
    @POST("studentProgressReport/v1/testDetails")
    suspend fun getTestProgressList(
        @Header("Authorization") token: String,
        @Query("admNo") admNo: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageLimit") pageLimit: Int,
    ): ProgressReportTestResponse

}
