/*
 * Holds the screen's loading flag and the fetched referral response, which is null until loaded.
 */
package apps.sellaro.lms.referAndEarn.representation

import apps.sellaro.lms.referAndEarn.model.ReferAndEarnResponse

data class ReferAndEarnState(
    val isLoading: Boolean = false,
    val response: ReferAndEarnResponse? = null
)
