/*
 * Fetches the student profile through LMSApi and wraps the result in a Resource, so callers
 * receive Success or an Error carrying a string resource rather than an exception.
 */
package apps.sellaro.lms.profile.data.impl

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.profile.data.repository.ProfileRepository
import apps.sellaro.lms.profile.domain.model.MyProfileResponse
import java.io.IOException

class ProfileRepositoryImpl(
    private val lmsApi: LMSApi
): ProfileRepository {

    override suspend fun getStudentProfile(): Resource<MyProfileResponse> {
        return try {
            val response = lmsApi.getStudentProfile()
            Resource.Success(response)
        }
        catch (e: IOException){
            // An IOException is treated as a failure to reach the server; this clause must stay
            // before the Exception clause, which would otherwise catch it too.
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }
        catch (e: Exception){
            Log.d("excep",e.message+" "+ e.localizedMessage)
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
