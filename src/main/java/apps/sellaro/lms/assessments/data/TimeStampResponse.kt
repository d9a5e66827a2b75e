/*
 * Carries a single required Long timestamp with no default.
 */
package apps.sellaro.lms.assessments.data

data class TimeStampResponse(
    val timestamp: Long
)
