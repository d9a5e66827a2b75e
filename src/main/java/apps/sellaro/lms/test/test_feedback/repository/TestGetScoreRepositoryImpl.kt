/*
 * Implements the score repository by calling one LMSApi endpoint per method and wrapping the
 * result in a Resource. All three methods map errors the same way: IOException becomes a
 * server-unreachable message, HttpException goes to Util.handleHttpException, and any other
 * exception is logged and reported as a generic error. The class holds no state beyond the
 * injected api, so the methods can be called in any order.
 */
package apps.sellaro.lms.test.test_feedback.repository

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.GetKeyAvailabilityResponse
import apps.sellaro.lms.assessments.data.StudentResponseSyncStatusResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.test.test_feedback.TestScoreResponse
import apps.sellaro.lms.utils.Util
import retrofit2.HttpException
import java.io.IOException

class TestGetScoreRepositoryImpl(private val lmsApi: LMSApi) : TestGetScoreRepository{

    override suspend fun getTestScore(studentTestId :String): Resource<TestScoreResponse> {
        return try{
            // The student test id goes to the score endpoint as a string, unchanged.
            val testScoreResponse = lmsApi.getStudentTestScore(studentTestId)
            Resource.Success(testScoreResponse)
        }catch(e :IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch(e :HttpException){
            Util.handleHttpException(e)
        }catch(e :Exception){
            Log.d("errorMessage","${e.localizedMessage}")
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getStudentResponseSyncStatus(studentTestId: String): Resource<StudentResponseSyncStatusResponse> {
        return try{
            // This endpoint takes an Int, so the string id is parsed first; a non-numeric id such
            // as "abc" throws NumberFormatException, which falls to the generic catch and returns
            // the generic error rather than the network one.
            val testResponseSyncStatusResponse =
                lmsApi.getStudentResponseSyncStatus(studentTestId.toInt())
            Resource.Success(testResponseSyncStatusResponse)
        }catch(e :IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch(e :HttpException){
            Util.handleHttpException(e)
        }catch(e :Exception){
            Log.d("errorMessage","${e.localizedMessage}")
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    }

    override suspend fun getKeyAvailability(testId: String): Resource<GetKeyAvailabilityResponse> {
        return try{
            // Unlike the other two methods, this lookup uses testId rather than studentTestId.
            val testKeyAvailabilityResponse = lmsApi.getKeyAvailability(testId)
            Resource.Success(testKeyAvailabilityResponse)
        }catch(e :IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch(e :HttpException){
            Util.handleHttpException(e)
        }catch(e :Exception){
            Log.d("errorMessage","${e.localizedMessage}")
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
