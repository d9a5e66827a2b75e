/*
 * Instruction text for a student test; every field is nullable and defaults to null.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestInstructionsEntity(
    val instructionId: Int? = null,
    val studentTestId: Int? = null,
    val instructionText: String? = null,
    val status: Boolean? = null,
    val message: String? = null
)
