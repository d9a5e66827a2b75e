/*
 * Calls the remote report APIs and turns each outcome into a Resource, so callers receive either
 * data or a displayable error rather than an exception. All three methods follow one pattern.
 * Network failures map to a can't-reach-server string, HTTP error responses have their JSON body
 * parsed for a server message, and anything else maps to a generic string. The download call goes
 * through a separate API client and passes its address with each request, while the other two use
 * the main LMS API.
 */
package apps.sellaro.lms.studentReport.detailedReport.data

import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.DownloadReportApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.BenchMarkResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.DownloadReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import retrofit2.HttpException

/**
 * Holds two API clients; only downloadReport uses the second.
 */
class DetailedReportRepositoryImpl(
    private val lmsApi: LMSApi,
    private val downloadReportApi: DownloadReportApi
) : DetailedReportRepository {


    override suspend fun getReportDetailedAnalysis(testId: String): Resource<DetailedAnalysisReportResponse> {
        return try {


            val response = lmsApi.getReportDetailedAnalysis(testId)

            Resource.Success(response)

        } catch (e: IOException) {
            // IOException means the request never got a usable response, such as on a timeout or
            // with no connection.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // If the error body is missing, the !! throws, and the inner catch turns that into
            // null, as it does for malformed JSON.
            val errorResponse: ErrorResponse? =
                try { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }

            // Prefers the server's error field, then its message field, then the fixed fallback;
            // for example, a body with only message set shows that message.
            Resource.Error(
                UiText.DynamicString(

                    errorResponse?.error
                        ?: errorResponse?.message
                        ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {
            // Checked last so the narrower IOException and HttpException branches run first; this
            // branch logs and returns the generic string.
            Log.d("errorMessage", "" + e.localizedMessage)

            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun downloadReport(testId: String): Resource<DownloadReportResponse> {
        return try {


            // The address is passed with each call rather than fixed in the client.
            val response =
                downloadReportApi.downloadReport("https://reports.example", testId)

            Resource.Success(response)

        } catch (e: IOException) {
            // Logs under a separate tag per branch so download failures can be told apart.
            Log.d("downError", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {

            Log.d("downError1", "" + e.message)
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? =
                try { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }

            Resource.Error(
                UiText.DynamicString(

                    errorResponse?.error
                        ?: errorResponse?.message
                        ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {
            Log.d("downError2", "" + e.localizedMessage)

            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Uses the same error mapping as the other two methods and forwards the numeric id and score
     * unchanged.
     */
    override suspend fun getTestBenchmarkResult(
        testId: Int,
        totalScore: Int
    ): Resource<BenchMarkResponse> {
        return try {
            val response = lmsApi.getTestBenchmarkResult(testId, totalScore)

            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? =
                try { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }

            Resource.Error(
                UiText.DynamicString(

                    errorResponse?.error
                        ?: errorResponse?.message
                        ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {
            Log.d("errorMessage", "" + e.localizedMessage)

            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }


}
