/*
 * Sends the time a student spent on a test to LMSApi and wraps the reply in a Resource. On an HTTP
 * error it parses the server's error body into ErrorResponse with Gson and shows its text, while
 * network and other failures map to string resources.
 */
package apps.sellaro.lms.test.testanalysis.impl

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.test.testanalysis.repository.TestSpentTimeRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException

class TestSpentTimeRepositorylmpl (
    private val lmsApi: LMSApi

):TestSpentTimeRepository {
    override suspend fun testSpentTime(
        studentTestId: Int,
        spentTime: Int
    ): Resource<FinsTestResponse>  {
        return  try{ Resource.Success(lmsApi.spentTime(studentTestId,spentTime))}




        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson=Gson()
            val type=object: TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse?=try {
                gson.fromJson(e.response()?.errorBody()?.charStream(), type)
            }
            catch (exp: JsonSyntaxException){
                // For malformed JSON, the parser's exception message becomes the first constructor
                // argument, so that text can still reach the user through the fallback chain
                // below.
                ErrorResponse(exp.message, null, null, null, null)
            }

            // Uses error first, then message, then a fixed text. For example, a body that sets
            // only message shows that message.
            val errormessage=errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(errormessage))
        } catch (e: Exception) {
            Resource.Error((UiText.StringResource(R.string.oops_something_went_wrong)))
        }

    }


}
