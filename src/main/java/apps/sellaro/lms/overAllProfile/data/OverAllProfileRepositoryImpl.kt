/*
 * Calls the API and turns its outcome into a Resource. A response becomes Success, and exceptions
 * from the call come back as Error with a string-resource message instead of being thrown.
 */
package apps.sellaro.lms.overAllProfile.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.overAllProfile.domain.model.OverAllProfileResponse
import java.io.IOException

class OverAllProfileRepositoryImpl(
    private val lmsApi: LMSApi
) : OverAllProfileRepository {
    override suspend fun getStudentStatics(
        startDate: String?, endDate: String?
    ): Resource<OverAllProfileResponse> {
        try {
            // A null date is sent as an empty string, so both arguments are always non-null.
            val response = lmsApi.getStudentStatics(startDate.orEmpty(), endDate.orEmpty())
            return Resource.Success(response)

        } catch (e: IOException) {
            // Connection-level failures surface as IOException, so they get the "couldn't reach
            // server" message.
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )

        } catch (e: Exception) {
            Log.d("errorMessage", "" + e.localizedMessage)
            // This catch must stay after the IOException one, or network failures would also get
            // this generic message.
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )

        }
    }

}
