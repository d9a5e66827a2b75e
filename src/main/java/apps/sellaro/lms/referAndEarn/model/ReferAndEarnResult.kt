/*
 * Holds an optional Resource of ReferAndEarnResponse, null until one is supplied.
 */
package apps.sellaro.lms.referAndEarn.model

import apps.sellaro.lms.core.util.Resource

data class ReferAndEarnResult(
    val result: Resource<ReferAndEarnResponse>? = null
)
