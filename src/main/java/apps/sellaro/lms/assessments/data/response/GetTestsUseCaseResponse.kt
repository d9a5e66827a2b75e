/*
 * Holds two optional results, each wrapped in Resource: a paged test API response and a plain test
 * list.
 */
package apps.sellaro.lms.assessments.data.response

import apps.sellaro.lms.assessments.data.response.test.TestResponse
import apps.sellaro.lms.core.util.Resource

data class GetTestsUseCaseResponse(
   val result:Resource<TestApiResponse>? = null,
    val result1:Resource<List<TestResponse>>? = null
)
