/*
 * Sends feedback through LMSApi and turns every outcome into a Resource instead of throwing.
 * Network failures map to a fixed "couldn't reach server" string. HTTP errors map to a message
 * parsed from the server's JSON error body, and anything else maps to a generic string.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.MultipartBody

import retrofit2.HttpException

class WriteToUsRepositoryImpl(private val lmsApi: LMSApi) : WriteToUsRepository {

    override suspend fun saveFeedback(
        admNo: String,
        title: String,
        description: String,
        file: List<MultipartBody.Part>
    ): Resource<GenericResponse> {
        return try {
            val data = lmsApi.writeToUsFeedback(admNo = admNo, title = title, description = description, file = file.toMutableList())
            Resource.Success(data)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // Any parse failure, including an absent error body, yields null so that the fallback
            // chain below still runs.
            val errorResponse: ErrorResponse? =
                try { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            // Prefers the error field, then message, then the literal fallback.
            val errorMessage = errorResponse?.error ?: errorResponse?.message
            ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(errorMessage))
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
