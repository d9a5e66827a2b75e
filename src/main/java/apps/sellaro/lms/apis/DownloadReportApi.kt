/*
 * Declares one GET that fetches a test's report by its id and sends the env value through as a
 * request header.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.studentReport.detailedReport.domain.modal.DownloadReportResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DownloadReportApi {

    @GET("report/{testId}")
    suspend fun downloadReport(@Header("env") env:String,@Path ("testId") testId:String) : DownloadReportResponse
}
