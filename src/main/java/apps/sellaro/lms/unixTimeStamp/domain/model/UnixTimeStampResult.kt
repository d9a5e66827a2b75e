/*
 * Wraps the server-time Resource, which is null when none is given.
 */
package apps.sellaro.lms.unixTimeStamp.domain.model

import apps.sellaro.lms.core.util.Resource

data class UnixTimeStampResult(
    val unixTimeStamp: Resource<ServerTimeResponse>? = null,
)
