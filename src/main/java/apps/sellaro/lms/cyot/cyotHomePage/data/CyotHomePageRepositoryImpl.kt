/*
 * Fetches the home page summary through LMSApi inside a suspend call and turns every outcome into
 * a Resource: the parsed response on success, or an error otherwise.
 */
package apps.sellaro.lms.cyot.cyotHomePage.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

class CyotHomePageRepositoryImpl(
    private val lmsApi: LMSApi
) : CyotHomePageRepository {

    override suspend fun getCreateOwnTestDetails(studentId: String): Resource<CyotHomePageResponse> {
        return try {
            val response = lmsApi.getCreateOwnTestDetails()
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Log.d("errorMessage","${e.localizedMessage}")
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

}
