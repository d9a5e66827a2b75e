/*
 * Composite key; two instances are equal only when both subId and testId match.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SyllabusTestId(
    val subId: Int,
    val testId: Int
)
