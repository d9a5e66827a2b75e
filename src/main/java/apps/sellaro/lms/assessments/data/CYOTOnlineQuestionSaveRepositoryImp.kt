/*
 * Saves a CYOT question payload through LMSApi and wraps the outcome in a Resource, so callers get
 * a result instead of an exception. The call succeeds with the API reply; connection failures map
 * to a could-not-reach-server message, HTTP errors go to Util.handleHttpException, and any other
 * exception becomes a generic error.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.save.QuestionSaveResponse
import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

class CYOTOnlineQuestionSaveRepositoryImp(
    private val lmsApi: LMSApi
) : CYOTOnlineQuestionSaveRepository {
    override suspend fun saveQuestion(saveCyotQuestions: SaveCyotQuestions): Resource<QuestionSaveResponse>{
        return try {
            val response =
                lmsApi.cyoTestSaveQuestion(saveCyotQuestions)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // HTTP status errors use the shared helper, whose Resource result is returned
            // unchanged.
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
