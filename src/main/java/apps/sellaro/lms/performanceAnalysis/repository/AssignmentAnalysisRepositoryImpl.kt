/*
 * Fetches the analysis from the LMS API and turns each outcome into a Resource. A success carries
 * the response. A failure carries user-facing text chosen by its kind: network I/O failures, HTTP
 * error statuses and any other exception each get their own message.
 */
package apps.sellaro.lms.performanceAnalysis.repository

import android.content.SharedPreferences

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText

import com.example.example.AssignmentAnalysisResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import retrofit2.HttpException

class AssignmentAnalysisRepositoryImpl(
    private val lmsApi: LMSApi,
    private val sharedPreferences: SharedPreferences
) : AssignmentAnalysisRepository {


    override suspend fun getAssignmentAnalysis(
        studentAssignmentId: Int
    ): Resource<AssignmentAnalysisResponse?> {
        try {
            val response = lmsApi.getAssignmentAnalysis(studentAssignmentId)

            return Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try {
                // Parses the HTTP error body into ErrorResponse; a missing body or malformed JSON
                // yields null instead of a second exception.
                e.response()?.errorBody()?.charStream()?.let { gson.fromJson<ErrorResponse>(it, type) }
            } catch (parseError: Exception) {
                null
            }
            // Prefers the server's error field, then its message, then a fixed fallback text.
            return Resource.Error(
                uiText = UiText.DynamicString(
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {

            e.localizedMessage
            return Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }

    }

}
