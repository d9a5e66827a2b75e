/*
 * Calls the live-classes API for a given day and turns each outcome into a Resource instead of
 * throwing, except cancellation. Network I/O failures map to a string resource, and HTTP 501–504
 * map to a fixed message. Other HTTP errors use the server's JSON error body when it parses.
 * Anything else maps to a generic string resource.
 */
package apps.sellaro.lms.liveClasses.schedules.data

import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResponse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

class ScheduleRepositoryImpl(
    private val liveClassesApi: LiveClassesApi
) : ScheduleRepository {

    override suspend fun getMyClasses(
        studentUAM: String,
        day: Int,
        month: Int,
        year: Int
    ): Resource<ScheduleResponse> {
        return try {
            Resource.Success(liveClassesApi.getMyClasses(studentUAM, day, month, year))
        } catch (exception: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (exception: HttpException) {
            // For these four codes the error body is not read, and the fixed message is used.
            if (exception.code() in setOf<Int>(501, 502, 504, 503)) {
                Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
            } else {
                var message = UiText.DynamicString("Oops! Something went wrong. Please try again.")
                val gSon = Gson()
                val type = object : TypeToken<ErrorResponse?>() {}.type
                // A missing or malformed body yields null, so the default message stays in place.
                val errorResponse: ErrorResponse? = try {
                    exception.response()?.errorBody()?.charStream()?.let { gSon.fromJson<ErrorResponse?>(it, type) }
                } catch (parseException: Exception) {
                    null
                }
                // Prefer the "error" field, fall back to "message"
                errorResponse?.let response@{
                    errorResponse.error?.let {
                        message = UiText.DynamicString(it)
                        // Leaving the labelled let here keeps a non-null error from being
                        // overwritten by message.
                        return@response
                    }
                    errorResponse.message?.let {
                        message = UiText.DynamicString(it)
                    }
                }
                Resource.Error(message)
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates, since the generic Exception catch
            // below would otherwise swallow it.
            throw exception
        } catch (exception: Exception) {
            // Only the localized message is logged before the generic string resource is returned.
            Log.d("errorMessage", "${exception.localizedMessage}")
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
