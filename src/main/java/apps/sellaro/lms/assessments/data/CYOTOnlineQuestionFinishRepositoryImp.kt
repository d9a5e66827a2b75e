/*
 * Finishes a test through LMSApi and turns the outcome into a Resource, choosing the error message
 * by exception type.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.save.CyotFinishTestResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util

import java.io.IOException

import retrofit2.HttpException

class CYOTOnlineQuestionFinishRepositoryImp(
    private val lmsApi: LMSApi
) : CYOTOnlineQuestionFinishRepository {
    override suspend fun finishTest(createOwnTestId:Int): Resource<CyotFinishTestResponse> {
        return try {
            val questions= lmsApi.cyoTestFinish(createOwnTestId)
            Resource.Success(data = questions)
        } catch (e: IOException) {
            // Connection problems arrive as IOException and map to the could-not-reach-server
            // message.
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception){
            // Catch-all for anything else; it must stay after the specific catches, or they would
            // never match.
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
