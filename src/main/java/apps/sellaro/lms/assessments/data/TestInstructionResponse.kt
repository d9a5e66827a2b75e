/*
 * Pairs a required status and message with optional data, defaulting null.
 */
package apps.sellaro.lms.assessments.data

data class TestInstructionResponse(
    val status: Boolean,
    val message: String,
    val data: Data? = null,
)
