/*
 * Holds an optional Resource-wrapped FinsTestResponse, which stays null unless given at
 * construction.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource

data class FinishResponse(
    val result: Resource<FinsTestResponse>? = null
)
