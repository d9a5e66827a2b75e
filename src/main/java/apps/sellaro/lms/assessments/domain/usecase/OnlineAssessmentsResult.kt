/*
 * Holds an optional Resource of test details, which is null until a result is assigned.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.response.testdetails.TestDetailsResponse
import apps.sellaro.lms.core.util.Resource

data class OnlineAssessmentsResult(
    val result: Resource<TestDetailsResponse>? = null
)
