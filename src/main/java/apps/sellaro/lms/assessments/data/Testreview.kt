/*
 * Groups difficulty levels, experience, feedback and test type, all required.
 */
package apps.sellaro.lms.assessments.data

data class Testreview(
    val difficultylevel: List<String>,
    val experience: String,
    val feedback: String,
    val testtype: String
)
