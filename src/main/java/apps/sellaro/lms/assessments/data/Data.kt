/*
 * Pairs an instruction's text with its numeric id.
 */
package apps.sellaro.lms.assessments.data

data class Data(
    val instructionText: String,
    val instructionId: Int,
)
