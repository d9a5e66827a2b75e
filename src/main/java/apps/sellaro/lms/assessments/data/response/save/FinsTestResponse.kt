/*
 * Holds a reply's message, success text and status, matched to JSON keys by property name.
 */
package apps.sellaro.lms.assessments.data.response.save

data class FinsTestResponse(
    val message: String,
    val success: String,
    val status: Boolean
)
