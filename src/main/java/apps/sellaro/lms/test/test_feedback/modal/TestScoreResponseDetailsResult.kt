/*
 * Wraps a required, non-null Resource that holds a test score response.
 */
package apps.sellaro.lms.test.test_feedback.modal

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.test.test_feedback.TestScoreResponse

data class TestScoreResponseDetailsResult (
    val result: Resource<TestScoreResponse>
)
