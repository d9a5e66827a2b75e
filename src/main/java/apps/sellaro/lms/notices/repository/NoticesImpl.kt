/*
 * Fetches a student's notices via LMSApi and wraps either the response or the caught failure in a
 * Resource. For HTTP failures it tries to read a message from the server's JSON error body; IO
 * failures and any other exceptions map to fixed string resources.
 */
package apps.sellaro.lms.notices.repository

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.notices.model.NoticesResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException

class NoticesImpl(private val lmsApi: LMSApi): NoticesRepository{
    override suspend fun geNotices(studentId: String): Resource<NoticesResponse> {
        return try {
            val notices = lmsApi.getNotices(studentId)
            Resource.Success(notices)
        } catch (e: IOException) {
            Log.d("exceptionTest","${e.message}")
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Log.d("exceptionTest2","${e.message}")
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // runCatching turns a missing or malformed error body into null instead of throwing
            // out of this handler.
            val errorResponse: ErrorResponse? = runCatching {
                e.response()?.errorBody()?.charStream()?.let { gson.fromJson<ErrorResponse?>(it, type) }
            }.getOrNull()
            // The error field wins over message; if neither is set or the body can't be parsed,
            // the generic text is shown.
            val errorMessage = errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(errorMessage))
        } catch (e: Exception) {
            Log.d("exceptionTest3","${e.message}")
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
