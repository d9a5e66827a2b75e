/*
 * Sends an offline test's answers through LMSApi and returns the outcome as a Resource. A reply
 * becomes Resource.Success, while network, HTTP and other exceptions become Resource.Error
 * carrying a UiText message.
 */
package apps.sellaro.lms.offlineTestAttempt.repository

import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswerResponse
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import retrofit2.HttpException

class SaveOfflineTestAnswerRepositoryImpl(private val lmsApi: LMSApi):SaveOfflineTestAnswerRepository {

    override suspend fun saveOfflineTestAnswers(saveOfflineTestAnswers: SaveOfflineTestAnswersPayload): Resource<SaveOfflineTestAnswerResponse> {
        try {
            val response = lmsApi.saveOfflineTestAnswers(saveOfflineTestAnswers)
            return Resource.Success(response)
        } catch (e: IOException) {
            // IOException means the request did not get a reply, so a fixed string resource is
            // shown.
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // runCatching turns an empty, missing or unparseable error body into null, so the
            // catch block cannot throw.
            val errorResponse: ErrorResponse? = runCatching { e.response()?.errorBody()?.charStream()?.let { gson.fromJson<ErrorResponse?>(it, type) } }.getOrNull()
            // Prefers the body's error field, then its message field, then fixed text; for example
            // a body with only message uses that message.
            return Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again.")
            )
        } catch (e: Exception) {
            // This branch logs the exception text and returns a generic string resource.
            Log.d("errorMessage", "" + e.localizedMessage)
            return Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

}
