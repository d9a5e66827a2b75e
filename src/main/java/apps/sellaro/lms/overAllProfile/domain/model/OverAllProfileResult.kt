/*
 * Holds the repository's Resource. It is null when no result has been set.
 */
package apps.sellaro.lms.overAllProfile.domain.model

import apps.sellaro.lms.core.util.Resource

data class OverAllProfileResult(
    val result: Resource<OverAllProfileResponse>? = null
)
