/*
 * Test instruction state that starts with isLoading set to true and a null result.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.assessments.data.TestInstructionResponse

data class TestInstructionUIState(
    val isLoading: Boolean = true,
    val result: TestInstructionResponse? = null
) {
}
