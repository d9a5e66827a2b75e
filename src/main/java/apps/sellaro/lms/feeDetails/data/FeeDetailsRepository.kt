/*
 * Declares the suspending contract for loading one admission number's fee records, wrapped in a
 * Resource.
 */
package apps.sellaro.lms.feeDetails.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.feeDetails.domain.model.FeeDetailsResponse

interface FeeDetailsRepository {
    suspend fun getFeeDetails(
        admNo: String?,
    ): Resource<List<FeeDetailsResponse>>
}
