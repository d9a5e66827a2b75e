/*
 * Wraps an optional Resource result of finishing a CYOT test, null until one is set.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.CyotFinishTestResponse
import apps.sellaro.lms.core.util.Resource

data class CyotFinishResponse(
    val result: Resource<CyotFinishTestResponse>? = null,
)
