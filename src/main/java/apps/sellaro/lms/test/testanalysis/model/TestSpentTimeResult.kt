/*
 * Wraps the Resource from a spent-time submission; result defaults to null.
 */
package apps.sellaro.lms.test.testanalysis.model

import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource

data class TestSpentTimeResult(
    val result: Resource<FinsTestResponse>? = null
)
