/*
 * UI state for the status screen: a loading flag and the fetched response, which is null by
 * default.
 */
package apps.sellaro.lms.cq.presentation

import apps.sellaro.lms.cq.response.CompeteQuotientResponse

data class CqStatusState(
    val isLoading: Boolean = false,
    val competeQuotientResponse: CompeteQuotientResponse? = null
)
