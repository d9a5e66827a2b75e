/*
 * Fetches a student's attendance report from the live classes API and turns every outcome into a
 * Resource. A response becomes Success, and failures become Error carrying either a string
 * resource or text from the server. Coroutine cancellation is rethrown instead of being turned
 * into an error.
 */
package apps.sellaro.lms.liveClasses.data

import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.attendance.domain.modal.LiveClassesAttendanceResponse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

class LiveClassAttendanceRepositoryImpl(private val liveClassesApi: LiveClassesApi):LiveClassAttendanceRepository {
    override suspend fun getStudentAttendanceReport(
        admissionNumber: String,
        year:String
    ): Resource<LiveClassesAttendanceResponse> {
        return try{
            val response = liveClassesApi.getStudentAttendanceReport(admissionNumber,year)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // A missing error body or one Gson cannot parse gives null instead of a second
            // exception.
            val errorResponse =
                e.response()?.errorBody()?.charStream()?.let { reader ->
                    runCatching {
                        Gson().fromJson<ErrorResponse?>(
                            reader,
                            object :
                                TypeToken<ErrorResponse>() {}.type
                        )
                    }.getOrNull()
                }
            // The error field wins over message, and the fixed text is used only when both are
            // null or the body could not be read.
            val error: String =
                errorResponse?.error ?: (errorResponse?.message ?: "Oops! Something went wrong. Please try again.")
            Resource.Error(UiText.DynamicString(error))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Concatenating with an empty string prints null instead of failing when there is no
            // message.
            Log.d("errorMessage", "" + e.localizedMessage)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
