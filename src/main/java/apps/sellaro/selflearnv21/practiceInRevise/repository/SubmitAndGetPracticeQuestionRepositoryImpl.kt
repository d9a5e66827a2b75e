/*
 * Wraps two PelroRexApi calls so that each returns a Resource: the API result becomes Success, and
 * caught exceptions become Error carrying user-facing UiText. Both methods share one catch
 * sequence: IOException maps to a could-not-reach-server string resource, retrofit HttpException
 * maps to a fixed dynamic message, and any other Exception maps to a generic string resource.
 * IOException and the final catch log at debug level, while HTTP errors are not logged.
 */
package apps.sellaro.selflearnv21.practiceInRevise.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionsResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.PracticeReportResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class SubmitAndGetPracticeQuestionRepositoryImpl(private val pelrorexApi: PelroRexApi): SubmitAndGetPracticeQuestionRepository {
    override suspend fun submitAndGetPracticeQuestion(version:String,savePracticeQuestion: SavePracticeQuestion): Resource<GetPracticeQuestionsResponse> {
        return try {
            // Arguments are forwarded unchanged and the response is wrapped without checks.
            Resource.Success(pelrorexApi.submitAndGetPracticeQuestion(version, savePracticeQuestion))
        } catch (e: IOException) {
            Log.d("exceptionTest", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            // Catch clauses are tried in order, so this branch gets only exceptions that are
            // neither IOException nor HttpException.
            Log.d("exceptionTest2", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Uses the same error mapping as submitAndGetPracticeQuestion and forwards the five ids in
     * their given order.
     */
    override suspend fun GetPracticeReport(examId:Int,gradeId:Int,subjectId:Int,chapterId:Int,topicId:Int): Resource<PracticeReportResponse> {
        return try {
            Resource.Success(pelrorexApi.getPracticeReport(examId,gradeId,subjectId,chapterId,topicId))
        } catch (e: IOException) {
            Log.d("exceptionTest", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
