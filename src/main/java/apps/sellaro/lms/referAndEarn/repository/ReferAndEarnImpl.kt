/*
 * Fetches a user's referral data from the API and wraps it in a Resource, so callers get either
 * the response or a user-facing error message instead of an exception. Network failures, HTTP
 * errors and any other exception each map to their own message.
 */
package apps.sellaro.lms.referAndEarn.repository

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.MyActivityApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.referAndEarn.model.ReferAndEarnResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException

class ReferAndEarnImpl(
    private val myActivityApi: MyActivityApi
): ReferAndEarnRepository {

    override suspend fun getUserReferral(
        userId: Int,
        userName: String
    ): Resource<ReferAndEarnResponse> {
        return try {
            // The API's return value becomes the Success data unchanged.
            Resource.Success(myActivityApi.getUserReferral(userId, userName))
        } catch (e: IOException) {
            Log.d("exceptionTest", "${e.message}")
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            Log.d("exceptionTest2", "${e.message}")
            // The server's error body carries the message shown to the user
            val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
            // A missing error body or JSON that fails to parse gives null here rather than
            // throwing, so the fixed fallback text below is used.
            val response = runCatching {
                Gson().fromJson<ErrorResponse>(
                    e.response()?.errorBody()!!.charStream(), errorResponseType
                )
            }.getOrNull()
            // The error field wins over message. For example, a body with only "message":"x" shows
            // x.
            val errorMessage = response?.error ?: response?.message
            ?: "Oops! Something went wrong. Please try again."

            Resource.Error(UiText.DynamicString(errorMessage))
        } catch (e: Exception) {
            Log.d("exceptionTest3", "${e.message}")
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
