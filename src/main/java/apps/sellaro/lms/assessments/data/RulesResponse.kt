/*
 * Holds an optional Resource of test details, null unless a result is set.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.testdetails.TestDetailsResponse
import apps.sellaro.lms.core.util.Resource

data class RulesResponse(
	val result: Resource<TestDetailsResponse>? = null
)
