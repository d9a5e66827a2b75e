/*
 * Calls LMSApi for a homework score and for homework feedback, and turns each outcome into a
 * Resource rather than letting exceptions escape. Both methods check failures in the same order:
 * network failures, then HTTP errors, then anything else.
 */
package apps.sellaro.lms.assignments.score.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.auth.domain.model.ScoreResult
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException

class HwScoreRepositoryImpl(private val lmsApi: LMSApi) : HwScoreRepository {

    override suspend fun getStudentAssignmentScorePost(homeWorkId: Int): Resource<ScoreResult> {

        val response = try {
            lmsApi.getStudentAssignmentScorePost( homeWorkId )
        }catch (e: IOException)  {   //No internet
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException)  {   //Server errors get a generic message, others show the server's error text
            // Codes are compared as strings. A 404 becomes "404", matches none of these, and falls
            // through to parsing the body; a missing response gives "null", which also falls
            // through.
            if (e.response()?.code().toString() == "500" ||
                e.response()?.code().toString() == "502" ||
                e.response()?.code().toString() == "503") {
                return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A null error body makes the !! throw inside this try, so a missing or unparseable
            // body leaves errorResponse null instead of escaping.
            val errorResponse: ErrorResponse? = try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            // Uses the body's error field first, then message, then the fixed English text; a body
            // with only a message shows that message.
            return Resource.Error(UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."))
        }
        catch (e: Exception)  {
            // Any failure that is neither a network nor an HTTP error is logged and gets the same
            // generic message as server errors.
            Log.d("errorMessage","${e.localizedMessage}")
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
        // Reached only when the API call returned without throwing.
        return Resource.Success(data = response)

    }
    /**
     * Maps errors exactly as the score call does, here for postHwAndTestFeedback.
     */
    override suspend fun postHwFeedbackDetails(requestBody: ExperienceRequest): Resource<LiveClassFeedbackResponse> {

        val response = try {
            lmsApi.postHwAndTestFeedback( requestBody )
        }catch (e: IOException)  {   //No internet
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException)  {   //Server errors get a generic message, others show the server's error text
            if (e.response()?.code().toString() == "500" ||
                e.response()?.code().toString() == "502" ||
                e.response()?.code().toString() == "503") {
                return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try { gson.fromJson(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }
            return Resource.Error(UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."))
        }
        catch (e: Exception)  {
            Log.d("errorMessage","${e.localizedMessage}")
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
        return Resource.Success(data = response)

    }
}
