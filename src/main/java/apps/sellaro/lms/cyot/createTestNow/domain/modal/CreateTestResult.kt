/*
 * Wraps an optional create-test Resource, which defaults to null.
 */
package apps.sellaro.lms.cyot.createTestNow.domain.modal

import apps.sellaro.lms.core.util.Resource

data class CreateTestResult(
        val createTestResult: Resource<CreateTestResponse>? = null
)
