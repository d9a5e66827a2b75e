/*
 * Loads library data through the remote API and turns both success and failure into a Resource.
 * Null filters become empty strings or an empty list before the call. Connection failures, HTTP
 * errors and other exceptions each map to their own error text, and only HTTP errors carry a
 * status code.
 */
package apps.sellaro.lms.my_library.repository

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.my_library.modal.LibraryResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException

class LibraryRepositoryimpl(private val liveClassesApi:LiveClassesApi) : LibraryRepository {

    override suspend fun getLibrary(subject :ArrayList<String>?,date: String?, month: String?, year: String?,admissionNumber: String?): Resource<LibraryResponse> {
       return try {
           // admissionNumber fills the path; a missing value is sent empty.
           val libraryResponse = liveClassesApi.getMyLibrary(admissionNumber = admissionNumber ?: "", subject = subject ?: arrayListOf(), day = date ?: "", month = month ?: "", year = year ?: "")
           Resource.Success(libraryResponse)
       } catch (e : IOException){
           // An IOException means the server was not reached, so a fixed string resource is
           // returned with no code.
           Resource.Error(
               UiText.StringResource(R.string.error_couldnt_reach_server)
           )
       } catch (e : HttpException){
           // runCatching turns a missing error body (the !! throws) or malformed JSON into null,
           // which drops through to the generic text below.
           val errorResponse = runCatching { Gson().fromJson<ErrorResponse>(
               e.response()?.errorBody()!!.charStream(),
               object : TypeToken<ErrorResponse>() {}.type
           ) }.getOrNull()
           // Prefer the server's error, then its message, then a generic text
           val errorMessage = errorResponse?.error
               ?: errorResponse?.message
               ?: "Oops! Something went wrong. Please try again."
           // The HTTP status code is kept so callers can tell statuses apart.
           Resource.Error(
               UiText.DynamicString(errorMessage),
               errorResponseCode = e.code()
           )
        } catch (e : Exception){
            // This catch-all must stay last, since IOException and HttpException are also
            // Exceptions and would otherwise land here.
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
