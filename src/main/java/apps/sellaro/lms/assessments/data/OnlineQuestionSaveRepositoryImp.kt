/*
 * Sends a single question's saved answer through LMSApi and maps the outcome to a Resource.
 * Success wraps the API response. Network, HTTP and other failures become Resource.Error values,
 * and only some of them carry an errorResponseCode for callers to branch on.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.save.QuestionSaveResponse
import apps.sellaro.lms.assessments.data.response.save.SaveQuestion
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import java.io.IOException
import retrofit2.HttpException

class OnlineQuestionSaveRepositoryImp(private val lmsApi: LMSApi) : OnlineQuestionSaveRepository {



    /**
     * IOException and HttpException must be caught before the general Exception clause, or that
     * clause would absorb them.
     */
    override suspend fun saveQuestion(saveQuestion: SaveQuestion): Resource<QuestionSaveResponse> {

        return try {
            val questionSaveResponse = lmsApi.saveQuestion(saveQuestion)
            Resource.Success(questionSaveResponse)
        } catch (e: IOException) {
            // Network-level failures carry no errorResponseCode, since no HTTP status was
            // received.
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )

        } catch (e: HttpException) {
            // Only 500, 502, 503 and 401 pass their status on as errorResponseCode. Any other HTTP status
            // gets a fixed literal message and no errorResponseCode.
            if (e.code().toString() == "500" || e.code().toString() == "502" || e.code().toString() == "503" || e.code().toString()=="401") {
                Resource.Error(
                    UiText.StringResource(R.string.oops_something_went_wrong),
                    errorResponseCode = e.code()
                )
            } else {
                // This message is a literal DynamicString rather than a string resource, so it is
                // not localized through resources.
                Resource.Error(
                    UiText.DynamicString("Oops! Something went wrong. Please try again."),
                )
            }
        } catch (e: Exception) {
            // Failures that are neither network nor HTTP errors carry errorResponseCode 0, which no HTTP
            // status uses.
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong),
                errorResponseCode = 0
            )
        }
    }


}
