/*
 * Fetches a test report through LMSApi and turns failures into Resource.Error values, so callers
 * branch on the result instead of catching exceptions. Network failures map to a string resource,
 * HTTP errors to the message parsed from the server's error body, and other exceptions to a
 * generic resource. Coroutine cancellation is rethrown rather than wrapped.
 */
package apps.sellaro.lms.studentReport.testReport.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class TestReportRepositoryImpl(
    private val lmsApi: LMSApi
) : TestReportRepository {

    override suspend fun getTestReport(testId: String): Resource<List<TestReportResponse>> {
        return try {
            val response = lmsApi.getTestReport(testId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            // The body is parsed as ErrorResponse; if it is absent (the !! throws) or not valid
            // JSON, the inner catch yields null and the fixed text below is shown.
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? =
                try { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            // Prefers the error field, then message, then the fixed English text; a body carrying
            // only message shows that message.
            Resource.Error(
                uiText = UiText.DynamicString(
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {
            // This catch stays after the two specific ones so it only takes the rest. Cancellation
            // is passed on; other errors are only logged, and the user sees the generic string.
            if (e is CancellationException) throw e
            Log.d("errorMessage", "${e.localizedMessage}")
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
