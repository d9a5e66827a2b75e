/*
 * Holds the create-test screen's loading flag and the last successful server response, which is
 * null until one arrives.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation

import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResponse

data class CreateTestState(
    val isCreateTestLoading: Boolean = false,
    val getCreateTestResponse: CreateTestResponse? = null
)
