/*
 * Fetches one student test's score analysis from LMSApi and returns it as a Resource, so callers
 * get either Success with the response or Error carrying UiText instead of a thrown exception.
 */
package apps.sellaro.lms.test.testanalysis.impl

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.test.testanalysis.model.TestScoreAnalysisResponse
import apps.sellaro.lms.test.testanalysis.repository.TestScoreAnalysisRepository
import java.io.IOException
import retrofit2.HttpException

class TestScoreAnalysisRepositorylmpl (
    private val lmsApi: LMSApi
):TestScoreAnalysisRepository {


    override suspend fun getTestScoreAnalysis(studentTestId: String): Resource<TestScoreAnalysisResponse> {
        return try { Resource.Success(lmsApi.getStudentTestScoreAnalysis(studentTestId)) }

        catch (e: IOException) {
            // Connection failures, such as no network or a timeout, end here and use a localized
            // string resource.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {

            // Non-2xx HTTP responses get a fixed literal message, and the error body is not read.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error((UiText.StringResource(R.string.oops_something_went_wrong)))
        }
    }
}
