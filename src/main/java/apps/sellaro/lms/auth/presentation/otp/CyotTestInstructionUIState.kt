/*
 * Immutable pairing of a loading flag with a response, which stays null by default.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.assessments.data.CyotTestInstructionResponse

data class CyotTestInstructionUIState(
    val isLoading: Boolean = false,
    val result: CyotTestInstructionResponse? = null
)
