/*
 * Calls the LMS API for the server time and turns every outcome into a Resource, so callers get an
 * error value with user-facing text instead of an exception.
 */
package apps.sellaro.lms.unixTimeStamp.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.unixTimeStamp.domain.model.ServerTimeResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException

class GetUnixTimeStampRepositoryImpl(private val lmsApi: LMSApi) : GetUnixTimeStampRepository {

    override suspend fun getUnixTimeStamp(): Resource<ServerTimeResponse> {

        return try {
            val result = lmsApi.studentServerTime()
            Resource.Success(data = (result))
        } catch (e: IOException) {
            // Network failures such as no connection or a timeout get the localized "couldn't
            // reach server" message.
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // For 501, 502, 503 and 504 the error body is not read, so a 502 always shows the
            // fixed retry text.
            if (setOf(HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                    HttpURLConnection.HTTP_BAD_GATEWAY,
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
                    HttpURLConnection.HTTP_UNAVAILABLE)
                    .contains(e.code())) {
                Resource.Error(uiText = UiText.DynamicString(
                    value = "Oops! Something went wrong. Please try again."))
            } else {
                val type = object : TypeToken<ErrorResponse>() {}.type
                // The `!!` on a missing body, or any JSON that fails to parse, ends in `null` here
                // instead of escaping the catch block.
                val errorResponse: ErrorResponse? = try { Gson().fromJson<ErrorResponse>(e.response()?.errorBody()!!
                    .charStream(), type
                ) } catch (ex: Exception) { null }

                // The body's `error` field wins over `message`, and if both are null the fixed
                // retry text is used.
                val conditionalError: String? = errorResponse?.error ?: errorResponse?.message

                Resource.Error(uiText = UiText.DynamicString(value = conditionalError
                    ?: "Oops! Something went wrong. Please try again."))
            }
        } catch (e: Exception) {
            // Any other exception is logged and mapped to the generic localized error.
            Log.d("errorMessage", "${e.localizedMessage}")
            Resource.Error(
                uiText = UiText.StringResource(id = R.string.oops_something_went_wrong))
        }
    }
}
