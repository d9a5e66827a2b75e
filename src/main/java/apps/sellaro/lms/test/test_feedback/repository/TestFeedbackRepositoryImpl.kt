/*
 * Sends test feedback through LMSApi and wraps the result in a Resource, so network and HTTP
 * failures reach callers as Resource.Error values.
 */
package apps.sellaro.lms.test.test_feedback.repository

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import apps.sellaro.lms.utils.Util
import retrofit2.HttpException
import java.io.IOException

class TestFeedbackRepositoryImpl(private val lmsApi: LMSApi) : TestFeedbackRepository{

    override suspend fun putTestFeedbackDetails(
        request: ExperienceRequest
    ): Resource<LiveClassFeedbackResponse> {
        return try{
            // The server response is wrapped in Success as it is.
            val response = lmsApi.postHwAndTestFeedback(request)
            Resource.Success(response)
        }catch(e :IOException){
            // Network failures arrive as IOException and get the server-unreachable message.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch(e :HttpException){
            // Retrofit throws HttpException for non-2xx replies, and Util.handleHttpException
            // builds the Error from it.
            Util.handleHttpException(e)
        }catch(e :Exception){
            // Any other exception is logged and becomes the generic error; this catch must stay
            // last so the specific cases above still match first.
            Log.d("errorMessage","${e.localizedMessage}")
           Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
