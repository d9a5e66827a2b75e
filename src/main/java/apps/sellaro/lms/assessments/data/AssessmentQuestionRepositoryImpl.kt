/*
 * Calls the questions endpoint and wraps the outcome in a Resource: the response on success, or
 * Resource.Error with text chosen by the kind of failure. I/O failures and other unexpected
 * exceptions map to string resources, while HTTP errors take their text from the parsed error
 * body.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.ASMAuthApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class AssessmentQuestionRepositoryImpl(
    private val asmAuthApi: ASMAuthApi,
) : AssessmentQuestionRepository {

    override suspend fun getQuestion(questionsRequest: QuestionsRequest): Resource<QuestionsResponse> {
        return try {
            val response = asmAuthApi.getQuestions(questionsRequest)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val errorReponse = e.response()?.errorBody()?.let { err ->
                runCatching {
                    // A malformed or non-matching body becomes null here, which leads to the fixed
                    // fallback text.
                    Gson().fromJson<ErrorResponse>(
                        err.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                    )
                }.getOrNull()
            }
            // The error field wins over message, and when both are null the hard-coded text is
            // used.
            val msg = errorReponse?.error ?: errorReponse?.message
            ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(msg))
        } catch (e: CancellationException) {
            // Rethrown ahead of the Exception catch so that coroutine cancellation still
            // propagates.
            throw e
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
