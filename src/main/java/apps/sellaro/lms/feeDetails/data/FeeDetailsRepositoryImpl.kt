/*
 * Fetches fee records from ScaitsApi and turns the outcome into a Resource: the list on success,
 * or an error message picked by exception type.
 */
package apps.sellaro.lms.feeDetails.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.ScaitsApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.feeDetails.domain.model.FeeDetailsResponse
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

class FeeDetailsRepositoryImpl(private val scaitsApi: ScaitsApi) :
    FeeDetailsRepository {
    override suspend fun getFeeDetails(admNo: String?): Resource<List<FeeDetailsResponse>> {
        return try {
            // A null admission number is sent to the API as an empty string.
            Resource.Success(
                scaitsApi.getFeeDetails(admNo.orEmpty())
            )
        } catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            // HTTP failures are handed to Util.handleHttpException, and its Resource is returned
            // unchanged.
            Util.handleHttpException(e)
        } catch (e: Exception) {
            // Any other failure is logged and reported with a generic message; this catch must
            // stay last so the narrower catches above it run first.
            Log.d("errorMessage" , ""+e.localizedMessage)
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
