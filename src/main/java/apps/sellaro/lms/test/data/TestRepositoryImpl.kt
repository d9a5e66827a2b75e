/*
 * Implements the test repository over the LMS API. Each method makes one API call, wraps the
 * response in `Resource.Success`, and maps failures to `Resource.Error`. A network IOException
 * becomes a "couldn't reach server" message, an HttpException is handled by
 * `Util.handleHttpException`, and any other exception becomes a generic error. Coroutine
 * cancellation is rethrown rather than converted.
 */
package apps.sellaro.lms.test.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.test.modal.TestPaperResponse
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.utils.Util
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * All three methods share the same catch order, so a change to error mapping should be applied to
 * each of them.
 */
class TestRepositoryImpl(private val lmsApi: LMSApi) : TestRepository {
    override suspend fun getTest(collegeId: String): Resource<TestPaperResponse> {
        return try {
            val response = lmsApi.getStudentTestList(collegeId)
            Resource.Success(data = response)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Same error mapping as `getTest`, for the schedule of one date.
     */
    override suspend fun getTestSchedule(date: String): Resource<List<TestScheduleResponse>> {
        return try {
            val response = lmsApi.getStudentTestScheduleList(date)
            Resource.Success(data = response)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Same error mapping as `getTest`, for a start-to-end date range.
     */
    override suspend fun getScheduleDetailsWeb(startDate: String, endDate: String): Resource<List<TestScheduleResponse>> {
        return try {
            val response = lmsApi.getScheduleDetailsWeb(startDate, endDate)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
