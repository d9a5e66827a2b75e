/*
 * Asks the LMS API whether a test is ongoing and turns every outcome into a Resource: the response
 * on success, otherwise an Error whose user-facing text depends on the kind of failure; coroutine
 * cancellation alone is rethrown.
 */
package apps.sellaro.lms.pelroRex.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.pelroRex.domain.modal.IsStudentInATestResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class IsTestOngoingRepositoryImpl(
    private val lmsApi: LMSApi
) : IsTestOngoingRepository {

    override suspend fun isTestOngoing(): Resource<IsStudentInATestResponse> = try {
        val testResponse = lmsApi.isTestIsOngoing()
        Resource.Success(testResponse)
    }catch (e: IOException) {
        Resource.Error(
            uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
        )
    }catch (e: HttpException) {
        // Codes 500, 502, 503 and 401 get the generic message; other codes, or a missing response
        // whose null code falls to else, go on to parse the error body.
        when(e.response()?.code()?.toString()) {
            "500", "502", "503","401" -> Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
            else -> {
                // Parse the server's error body to surface its message
                val errorResponse = runCatching {
                    // A null response or body hit by the !! checks, or malformed JSON, throws
                    // inside runCatching, so errorResponse becomes null instead of the failure
                    // escaping.
                    Gson().fromJson<ErrorResponse?>(
                        e.response()!!.errorBody()!!.charStream(),
                        object : TypeToken<ErrorResponse?>() {}.type
                    )
                }.getOrNull()

                val errorMessage = errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."

                Resource.Error(UiText.DynamicString(errorMessage))
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the broader Exception catch below cannot turn cancellation into an Error
        // result.
        throw e
    } catch (e: Exception) {
        Resource.Error(
            uiText = UiText.StringResource(R.string.oops_something_went_wrong)
        )
    }
}
