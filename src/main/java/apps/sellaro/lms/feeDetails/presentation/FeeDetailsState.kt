/*
 * Loading starts true, and the fee list stays null until a fetch succeeds.
 */
package apps.sellaro.lms.feeDetails.presentation

import apps.sellaro.lms.feeDetails.domain.model.FeeDetailsResponse

data class FeeDetailsState(
    val isFeeDetailsLoading: Boolean = true,
    val feeDetailsResponse: List<FeeDetailsResponse>? = null
)
