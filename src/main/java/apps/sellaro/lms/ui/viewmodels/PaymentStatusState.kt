/*
 * Immutable payment status state whose defaults describe the start: both loading flags are true,
 * it is not paused, and there is no config, restriction list or error yet.
 */
package apps.sellaro.lms.ui.viewmodels

import apps.sellaro.lms.homepage.domain.model.FeeRestrictionConfigResponse
import apps.sellaro.lms.homepage.domain.model.FeeRestrictionRepoResponse

data class PaymentStatusState(
    val isLoading : Boolean = true,
    val feeRestrictionConfigResponse : FeeRestrictionConfigResponse? = null,
    val feeRestrictionRepoResponse : List<FeeRestrictionRepoResponse>? = null,
    val isWidgetOrderLoading: Boolean = true,
    val isPause: Boolean = false,
    val error: String? = null

)
