/*
 * Fetches doubts from the API for a filter and returns a Resource instead of throwing. An
 * IOException, an HttpException and any other Exception each become a different Resource.Error,
 * and HTTP errors try to show the server's own JSON error text.
 */
package apps.sellaro.lms.doubts.data.impl

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.DoubtsAuthApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.doubts.data.repository.DoubtsRepository
import apps.sellaro.lms.doubts.domain.model.FilterDoubt
import apps.sellaro.lms.doubts.domain.model.MyDoubtsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException

class DoubtsRepositoryImpl(
    private val doubtsAuthApi: DoubtsAuthApi
) : DoubtsRepository {

    override suspend fun getDoubts(filter: FilterDoubt): Resource<MyDoubtsResponse> {

        return try {

            // Suspends on the API call; if it throws, the Success line is skipped and the first
            // catch whose type matches handles it.
            val response = doubtsAuthApi.getDoubts(filter)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {

            val type = object : TypeToken<ErrorResponse>() {}.type
            // Any failure while reading or parsing the error body, including a missing body,
            // leaves error null, so the fallback chain below still yields a message.
            val error: ErrorResponse? = try { Gson().fromJson(e.response()?.errorBody()?.charStream(), type) } catch (ex: Exception) { null }
            // Prefer the server's "error" field, then its "message", then a generic text
            val errorString = error?.error ?: error?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(errorString))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
