package apps.sellaro.lms.notices.model

import apps.sellaro.lms.core.util.Resource

/**
 * What the notices use case hands to the view model: the repository's result.
 */
data class NoticesResult(
    val result: Resource<NoticesResponse>? = null
)
