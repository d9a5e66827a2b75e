/*
 * Wraps a fee-details Resource; result stays null unless one is supplied.
 */
package apps.sellaro.lms.feeDetails.domain.model

import apps.sellaro.lms.core.util.Resource

data class FeeDetailsResult(
    val result: Resource<List<FeeDetailsResponse>>? = null
)
