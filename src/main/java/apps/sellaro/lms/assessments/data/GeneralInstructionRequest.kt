/*
 * Data holder carrying a single required ruleid string for a request.
 */
package apps.sellaro.lms.assessments.data

data class GeneralInstructionRequest(
    val ruleid: String
)
