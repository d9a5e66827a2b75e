/*
 * Implements the feedback repository by calling LiveClassesApi and turning each outcome into a
 * Resource. Both methods share one catch order: an IOException maps to a fixed string resource,
 * and an HttpException has its JSON error body read into ErrorResponse for a server message.
 * Cancellation is rethrown, and any other exception maps to a generic string resource. No state is
 * kept between calls apart from the injected API.
 */
package apps.sellaro.lms.liveClasses.feedback.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassesFeedbackDetailsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class LiveClassesFeedbackRepositoryImpl(
    private val liveClassesApi: LiveClassesApi
): LiveClassesFeedbackRepository {
    override suspend fun getLiveClassesFeedbackDetails(
        id: String,
        classId: String
    ): Resource<LiveClassesFeedbackDetailsResponse> {
        return try {
            // Success is returned only when the API call returns normally; anything thrown goes to
            // the first catch below whose type matches.
            val response = liveClassesApi.getFeedbackDetails(id, classId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A missing response or body trips the non-null assertion inside the inner try, as
            // does unreadable JSON, so each of these gives null and falls through to the default
            // text.
            var errorResponse: ErrorResponse? =
                try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            // Uses error before message: a body with only message set shows that message, and an
            // empty object shows the literal fallback.
            val message = errorResponse?.error
                ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                UiText.DynamicString(message)
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; it must come before the Exception
            // catch, which would otherwise turn cancellation into an Error result.
            throw e
        } catch (e: Exception) {
            Log.d("errorMessage", "${e.localizedMessage}")
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    override suspend fun postLiveClassesFeedbackDetails(requestBody: LiveClassFeedbackRequest): Resource<LiveClassFeedbackResponse> {
        return try {
            val response = liveClassesApi.postFeedbackDetails(requestBody)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            var errorResponse: ErrorResponse? =
                try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            val message = errorResponse?.error
                ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                UiText.DynamicString(message)
            )
        } catch (e: CancellationException) {
            // Same rethrow as in the fetch path, for the same reason.
            throw e
        } catch (e: Exception) {
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }

    }
}
