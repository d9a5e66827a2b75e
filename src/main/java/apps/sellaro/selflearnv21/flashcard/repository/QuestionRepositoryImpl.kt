/*
 * Wraps the two NewQbApi question calls. A response becomes Resource.Success, and a thrown
 * exception becomes Resource.Error with text for the user, so callers never see the exception.
 */
package apps.sellaro.selflearnv21.flashcard.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.flashcard.model.QuestionResponse
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class QuestionRepositoryImpl (
    private val  newQbApi: NewQbApi
):
    QuestionRepository {
    override suspend fun getQuestion(questionid: String): Resource<QuestionResponse> {
        return try {
            val response = newQbApi.getQuestion(questionid)
            Resource.Success(data = response)

        }catch (e: IOException){
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString(value = "Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same mapping as getQuestion, for a batch of ids.
     */
    override suspend fun getQuestions(questionIds: QuestionIds): Resource<GetQuestions> {
        return try {
            val response = newQbApi.getQuestions(questionIds)
            Resource.Success(data = response)

        }catch (e: IOException){
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString(value = "Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
