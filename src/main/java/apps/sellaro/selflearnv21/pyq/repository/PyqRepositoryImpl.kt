/*
 * Turns each previous-question network call into a Resource, so callers get either a value or a
 * user-facing message instead of an exception. Every method runs one suspend call on an injected
 * API inside try. It maps IOException, HttpException and any other Exception to Resource.Error
 * carrying a UiText, and wraps a returned result in Resource.Success. Mapping, attempted-question
 * and submit calls go to pelroRexApi, while question list and count calls go to newQbApi. The
 * class holds no state besides the two API objects, so its calls need no particular order.
 */
package apps.sellaro.selflearnv21.pyq.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.modal.GetPyqMappingResponse
import apps.sellaro.selflearnv21.pyq.modal.PreviousQuestionsResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.GetAttemptedPYQResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.PyqMappingBody
import apps.sellaro.selflearnv21.pyq.modal.screens.SubmitPYQPayload
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Both APIs are supplied by the caller; this class only calls them and never builds or configures
 * them.
 */
class PyqRepositoryImpl(private val pelroRexApi: PelroRexApi, private val newQbApi: NewQbApi):PyqRepository {

    override suspend fun getPyqMapping(examId: Int, gradeId: Int, pyqMappingBody: PyqMappingBody) : Resource<GetPyqMappingResponse>{
        // Catch branches are tried from the top down, so the broad Exception branch sits last;
        // placed earlier, it would also take the network and HTTP cases.
        val response = try {
            pelroRexApi.getPyqMapping(examId, gradeId, pyqMappingBody)
        }
        catch (e: IOException) {
            // Only the message is logged; the returned error carries no exception detail, just a
            // UiText.
            Log.d("exceptionTest", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            // This branch gives a literal DynamicString, whereas the other two branches give
            // string resources.
            return Resource.Error(
                UiText.DynamicString("Oops! Something went wrong")
            )
        } catch (e: Exception) {
            Log.d("exceptionTest2", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
        // A null result from the API becomes a default-constructed GetPyqMappingResponse, so the
        // caller gets Success holding an empty object rather than null.
        return Resource.Success(response ?: GetPyqMappingResponse())
    }

    /**
     * Uses the same three-way error mapping as getPyqMapping, but calls newQbApi.
     */
    override suspend fun getAllQuestions(getAllPYQPayload: GetAllPYQPayload): Resource<PreviousQuestionsResponse> {
        val response = try {
            newQbApi.getAllQuestions(getAllPYQPayload)
        }
        catch (e: IOException) {
            Log.d("exceptionTest", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            return Resource.Error(
                UiText.DynamicString("Oops! Something went wrong")
            )
        } catch (e: Exception) {
            Log.d("exceptionTest2", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
        // Unlike getPyqMapping, the response is passed through with no null fallback.
        return Resource.Success(response)
    }

    /**
     * Takes the same payload type and returns the same response type as getAllQuestions, but calls
     * the count endpoint instead.
     */
    override suspend fun getAllQuestionsCount(getAllPYQPayload: GetAllPYQPayload): Resource<PreviousQuestionsResponse> {
        val response = try {
            newQbApi.getAllQuestionsCount(getAllPYQPayload)
        }
        catch (e: IOException) {
            Log.d("exceptionTest", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            return Resource.Error(
                UiText.DynamicString("Oops! Something went wrong")
            )
        } catch (e: Exception) {
            Log.d("exceptionTest2", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
        return Resource.Success(response)
    }

    /**
     * The five ids are forwarded in this order to pelroRexApi. All of them are Int, so swapping
     * two arguments would still compile; the order must match the API's parameters.
     */
    override suspend fun getAttemptedQuestion(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        targetExamId: Int
    ): Resource<GetAttemptedPYQResponse> {
        val response = try {
            pelroRexApi.getAttemptedQuestion(examId,gradeId,subjectId,chapterId,targetExamId)
        }
        catch (e: IOException) {
            Log.d("exceptionTest", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            return Resource.Error(
                UiText.DynamicString("Oops! Something went wrong")
            )
        } catch (e: Exception) {
            Log.d("exceptionTest2", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
        return Resource.Success(response)
    }

    /**
     * The Boolean from the API becomes the Success value, so a false result still arrives as
     * Success and callers must check the value itself.
     */
    override suspend fun submitPYQ(submitPYQPayload: SubmitPYQPayload): Resource<Boolean> {
        val response = try {
             pelroRexApi.submitPYQ(submitPYQPayload)
        }
        catch (e: IOException) {
            Log.d("exceptionTest", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            return Resource.Error(
                UiText.DynamicString("Oops! Something went wrong")
            )
        } catch (e: Exception) {
            Log.d("exceptionTest2", "${e.message}")
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
        return Resource.Success(response)
    }
}
