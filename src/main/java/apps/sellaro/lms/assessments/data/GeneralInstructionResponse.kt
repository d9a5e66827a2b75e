/*
 * Holds one required instructions string, with data-class equality and copy.
 */
package apps.sellaro.lms.assessments.data

data class GeneralInstructionResponse(
    val instructions: String
)
