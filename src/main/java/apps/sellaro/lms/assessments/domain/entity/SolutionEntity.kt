/*
 * Pairs a solution key with optional visibility flag and content, both defaulting to null.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SolutionEntity(
    val id : SolutionId,
    val isVisible: Boolean? = null,
    val data: String? = null
)
