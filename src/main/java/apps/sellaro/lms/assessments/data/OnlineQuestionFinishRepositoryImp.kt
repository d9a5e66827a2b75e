/*
 * Submits a finished test's answers through LMSApi and turns the outcome into a Resource: the
 * server response on success, or an error on failure. Network failures, HTTP failures and any
 * other exception each get their own branch, and HTTP status handling is handed to Util.
 */
package apps.sellaro.lms.assessments.data

import android.content.SharedPreferences
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

class OnlineQuestionFinishRepositoryImp(private val lmsApi: LMSApi,val  sharedPreferences: SharedPreferences) : OnlineQuestionFinishRepository {

    override suspend fun finishTest(saveOfflineTestAnswersPayload: SaveOfflineTestAnswersPayload): Resource<FinsTestResponse> {
        return try {
            val finishTestResponse = lmsApi.sqsStudentTestFinish(saveOfflineTestAnswersPayload)
            Resource.Success(finishTestResponse)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Util.handleHttpException builds the returned Resource for every HTTP error status.
            Util.handleHttpException(e)

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

}
