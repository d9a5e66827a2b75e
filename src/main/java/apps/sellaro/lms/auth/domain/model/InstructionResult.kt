/*
 * Carries an optional message and status string, both defaulting to null.
 */
package apps.sellaro.lms.auth.domain.model

data class InstructionResult(
    val message: String? = null,
    val status: String? = null
)
