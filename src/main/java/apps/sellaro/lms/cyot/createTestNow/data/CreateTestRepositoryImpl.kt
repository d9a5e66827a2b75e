/*
 * Sends the create-test request through LMSApi and turns every outcome into a Resource: success
 * carries the parsed response, and each caught failure becomes an Error with a user-facing
 * message.
 */
package apps.sellaro.lms.cyot.createTestNow.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResponse
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

class CreateTestRepositoryImpl(
        private val lmsApi: LMSApi
): CreateTestRepository {
    override suspend fun createOwnStudentTest(request: CreateTestRequest): Resource<CreateTestResponse> {
        return try {
           Resource.Success(lmsApi.createOwnStudentTest(request))
        }
        catch (ie: IOException) {
            // Network failures, such as no connection or a timeout, map to the
            // could-not-reach-server message.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (he: HttpException) {
            Util.handleHttpException(he)
        }
        catch (e: Exception) {
            // Catch-all for any other exception, which must stay last so it does not take over the
            // cases above.
            Resource.Error(
                    UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
