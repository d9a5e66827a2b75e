/*
 * Sends a test id and its spent time to LMSApi and returns the reply as a Resource, turning each
 * failure into an error message. Connection failures and unexpected exceptions map to fixed string
 * resources.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

class CyotTestSpentTimeRepositorylmpl(
    private val lmsApi: LMSApi
) : CyotTestSpentTimeRepository {
    override suspend fun testSpentTime(
        testId: Int,
        spentTime: Int
    ): Resource<FinsTestResponse> {
        return try {
            val response = lmsApi.cyotSpentTime(
                testId,
                spentTime
            )
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // A 400 reply shows the exception's own message, such as "HTTP 400 Bad Request",
            // rather than the response body. Other codes go to the shared handler.
            if (e.code() == 400) {
                Resource.Error(UiText.DynamicString(e.message
                    ?: "Oops! Something went wrong. Please try again."))
            } else Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

}
