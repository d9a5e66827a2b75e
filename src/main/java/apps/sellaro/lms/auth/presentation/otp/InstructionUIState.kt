/*
 * Immutable loading flag plus a nullable result; by default it is not loading and has no result.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.auth.domain.model.InstructionResult

data class InstructionUIState(
    val isLoading: Boolean = false,
    val result: InstructionResult? = null
)
