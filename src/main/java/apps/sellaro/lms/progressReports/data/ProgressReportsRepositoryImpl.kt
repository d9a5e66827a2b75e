/*
 * Implements the repository over ScaitsApi and turns each call's outcome into a Resource so that
 * exceptions do not reach callers. Both methods follow one pattern. A successful response becomes
 * Resource.Success, an IOException becomes an error carrying the couldn't-reach-server message,
 * and any other exception becomes the generic error message. Nothing is cached, so every call goes
 * to the API.
 */
package apps.sellaro.lms.progressReports.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.ScaitsApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest
import com.example.example.ProgressReportTestResponse
import java.io.IOException

class ProgressReportsRepositoryImpl(
    private val scaitsApi: ScaitsApi,
): ProgressReportsRepository {

    override suspend fun getProgressReports(progressReportRequest: ProgressReportRequest, token: String): Resource<ProgressReportTestResponse> {
        try {
            // The request is unpacked because the API takes the admission number, page number and
            // page limit as separate arguments after the token.
            val admNo : String = progressReportRequest.admNo
            val pageNo : Int = progressReportRequest.pageNo
            val pageLimit : Int = progressReportRequest.pageLimit
            val response = scaitsApi.getTestProgressList(token,admNo,pageNo,pageLimit)
            return Resource.Success(response)
        }
        catch (e: IOException) {
            Log.d("errorInTest", e.message.toString())
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: Exception) {
            Log.d("errorInTest1", e.message.toString())
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getTokenForProgressReports(admissionId: String): Resource<String> {
        try {
            val response = scaitsApi.getTokenProgressReports("YOUR_CLIENT_ID", "YOUR_API_ACCESS_KEY", admissionId)
            return Resource.Success(response)
        }
        catch (e: IOException) {
            Log.d("errorTest", e.message.toString())
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: Exception) {
            Log.d("errorTest1", e.message.toString())
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
