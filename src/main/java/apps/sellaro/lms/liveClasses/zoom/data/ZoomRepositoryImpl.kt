/*
 * Calls LiveClassesApi and wraps each outcome in a Resource, so callers get either
 * Resource.Success holding the API response or Resource.Error holding a UiText. Both methods share
 * the same error path. A network IOException maps to a string resource. A retrofit HttpException
 * has its error body parsed by Gson into ErrorResponse to find a server-supplied message.
 */
package apps.sellaro.lms.liveClasses.zoom.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.attendance.domain.modal.SignatureResponse
import apps.sellaro.lms.liveClasses.zoom.domain.model.JoinOrLeaveResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException

class ZoomRepositoryImpl(
    private val liveClassesApi: LiveClassesApi
) : ZoomRepository {

    override suspend fun updateStudentJoinOrLeaveClass(
        id: String,
        classId: String,
        status: String
    ): Resource<JoinOrLeaveResponse> {
        // Only IOException and retrofit HttpException become Resource.Error; any other exception,
        // including coroutine cancellation, propagates out of this suspend function.
        try {
            val response = liveClassesApi.updateStudentJoinOrLeaveClass(id,classId,status)
            return Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A body Gson cannot parse raises JsonParseException and gives null here, so the
            // message falls back to the fixed text below.
            val errorResponse: ErrorResponse? = try {
                gson.fromJson(e.response()?.errorBody()!!.charStream(), type)
            } catch (ex: JsonParseException) {
                null
            }
            // Picks the error field first, then message, then the default text; for example, a
            // body {"message":"Class full"} with no error field yields "Class full".
            val errorMessage =
                errorResponse?.error ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(UiText.DynamicString(errorMessage))
        }
    }

    override suspend fun getZoomJwt(meetingId: String): Resource<SignatureResponse> {
        try {
            val response = liveClassesApi.getZoomJwt("type", meetingId)
            return Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try {
                gson.fromJson(e.response()?.errorBody()!!.charStream(), type)
            } catch (ex: JsonParseException) {
                null
            }
            val errorMessage =
                errorResponse?.error ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(UiText.DynamicString(errorMessage))
        }
    }

}
