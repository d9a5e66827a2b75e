/*
 * Calls the API for a user's status and wraps the outcome in a Resource. Failures become
 * Resource.Error with a string-resource message instead of propagating, so callers never need a
 * try block.
 */
package apps.sellaro.lms.cq.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cq.response.CompeteQuotientResponse
import java.io.IOException

class CqRepositoryImpl(private val cqAuthApi: CQApi) : CqRepository {
    override suspend fun getUserStatus(
        orgUserIdType: String,
        orgUserIdValue: String
    ): Resource<CompeteQuotientResponse> {
        return try {
            val response = cqAuthApi.getUserStatus(
                orgUserIdType = orgUserIdType,
                orgUserIdValue = orgUserIdValue
            )
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: Exception) {
            // Adding the message to an empty string turns a null localizedMessage into the text
            // "null".
            Log.d("errorMessage", "" + e.localizedMessage)
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

}
