/*
 * Composite key; data-class equality and hashing compare id, queId and studentTestId together.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SolutionId(
    val id: Int,
    val queId: Int,
    val studentTestId: Int
)
