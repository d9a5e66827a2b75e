/*
 * Holds an optional Resource wrapping a TestPaperResponse, null by default.
 */
package apps.sellaro.lms.test.modal

import apps.sellaro.lms.core.util.Resource

data class TestResult(
    val result: Resource<TestPaperResponse>? = null
)
