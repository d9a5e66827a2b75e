/*
 * Calls three LMSApi endpoints for online assignments and wraps each outcome in a Resource, so
 * callers get a value instead of an exception. Every method uses the same catch ladder: a success
 * carries the API body, an IOException becomes a could-not-reach-server error, an HttpException
 * goes to Util.handleHttpException, and any other exception becomes a generic error. The only
 * state is the injected lmsApi, and the calls can be made in any order.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionRequest
import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionResponse
import apps.sellaro.lms.assignments.online.model.OnlineFinsh
import apps.sellaro.lms.assignments.online.model.QuestionStatusRequest
import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import retrofit2.HttpException
import unnamed.OnlineAssignmentResponse
import java.io.IOException

class OnlineAssignmentRespositoryImpl(
    private val lmsApi: LMSApi
) : OnlineAssignmentRepository {
    /**
     * Returns the sections list exactly as the API gives it, including an empty list.
     */
    override suspend fun getStudentAssignmentTest(studentAssignmentId: Int): Resource<List<OnlineAssignmentResponse>> {
        return try {
            Resource.Success(data = lmsApi.getStudentAssignmentTest(studentAssignmentId))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun createStudentAssignmentQuestion(createStudentAssignmentQuestionRequest: CreateStudentAssignmentQuestionRequest): Resource<CreateStudentAssignmentQuestionResponse> {
        return try {
            val response =
                lmsApi.createStudentAssignmentTest(createStudentAssignmentQuestionRequest)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun studentAssignmentFinish(
        assignmentId: Int,
        questionStatusList: List<QuestionStatusRequest>
    ): Resource<GenericResponse> {
        return try {
            // Puts the id and statuses into one OnlineFinsh body, and an empty status list is
            // still sent.
            val finsh = OnlineFinsh(assignmentId, questionStatusList)
            val response = lmsApi.studentAssignmentFinish(finsh)
            Resource.Success(response)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
