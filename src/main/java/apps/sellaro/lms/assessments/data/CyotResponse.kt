/*
 * Wraps an optional Resource of CYOT test details, null until a result is set.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.cyot.CyotTestDetailsResponse
import apps.sellaro.lms.core.util.Resource

data class CyotResponse(
    val result: Resource<CyotTestDetailsResponse>? = null,
)
