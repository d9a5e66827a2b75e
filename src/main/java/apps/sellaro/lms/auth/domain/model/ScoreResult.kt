/*
 * Holds score and total marks as nullable strings plus three nullable report flags.
 */
package apps.sellaro.lms.auth.domain.model

data class ScoreResult(
    val score: String? = null,
    val totalMarks: String? = null,
    val questionWiseAnyalsis: Boolean? = false,
    val detailReport: Boolean? = false,
    val testExperience: Boolean? = false
)
