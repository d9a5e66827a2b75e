/*
 * Wraps three LiveClassesApi calls and turns each outcome into a Resource, so no Exception other
 * than cancellation reaches the caller. Each method follows the same order of catches. An
 * IOException becomes a fixed string about not reaching the server. An HttpException has its error
 * body parsed into an ErrorResponse, whose text is shown. A CancellationException is rethrown.
 * Anything else is logged and mapped to a generic string. Only the two Unit methods also pass on
 * the HTTP status code.
 */
package apps.sellaro.lms.liveClasses.rewatch.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import unnamed.VideoRecommendationsResponse

class VideoPlayerRepositoryImpl(private val liveClassesApi: LiveClassesApi) : VideoPlayerRepository {

    override suspend fun getVideoRecommendations(id: String): Resource<VideoRecommendationsResponse> {
       try {
           val videoRecommendationsResponse = liveClassesApi.getVideoRecommendations(id)
           return Resource.Success(videoRecommendationsResponse)
       }
       catch (e: IOException) {
           return Resource.Error(
               UiText.StringResource(R.string.error_couldnt_reach_server)
           )
       } catch (e: HttpException) {
           val gson = Gson()
           val type = object : TypeToken<ErrorResponse>() {}.type
           // If the response or its body is missing, the !! throws, and the inner catch turns that
           // into null. Bad JSON is handled the same way, so nothing escapes this catch block.
           val errorResponse: ErrorResponse? = try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
           // The text shown prefers error, then message, then a hardcoded fallback. For example, a
           // body with only message set shows that message. No status code is attached here.
           return Resource.Error(
               UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again.")
           )
       } catch (e: CancellationException) {
           // This rethrow keeps coroutine cancellation from being swallowed by the generic
           // Exception branch below. It works only because this clause comes before that one.
           throw e
       } catch (e: Exception) {
           // The exception detail goes only to the log. The caller receives only the generic
           // string resource.
           Log.d("errorMessage", ""+e.localizedMessage)
           return Resource.Error(
               UiText.StringResource(R.string.oops_something_went_wrong)
           )
       }
   }

    override suspend fun videoWatchDuration(classId: String, studentId: String, videoWatchDurationRequest: VideoWatchDurationRequest): Resource<Unit> {
        try {
            Log.d("testIds","$classId  $studentId")
            liveClassesApi.videoWatchDuration(classId, studentId, videoWatchDurationRequest)
            return Resource.Success(Unit)
        }
        catch (e: IOException) {
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            // Unlike getVideoRecommendations, this passes the HTTP status code along as
            // errorResponseCode.
            return Resource.Error(
                UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."),
                errorResponseCode = e.code()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("errorMessage", ""+e.localizedMessage)
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * The error mapping here matches videoWatchDuration, including the status code on HTTP errors.
     * The API's return value is ignored, and Success carries Unit.
     */
    override suspend fun updateVideoProgress(admissionNumber: String, classId: String, videoProgressRequest: VideoProgressRequest): Resource<Unit> {
        try {
            liveClassesApi.updateVideoProgress(admissionNumber, classId, videoProgressRequest)
            return Resource.Success(Unit)
        }
        catch (e: IOException) {
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            return Resource.Error(
                UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."),
                errorResponseCode = e.code()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("errorMessage", ""+e.localizedMessage)
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
