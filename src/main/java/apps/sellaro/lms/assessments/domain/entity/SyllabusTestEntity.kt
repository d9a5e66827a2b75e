/*
 * Attaches a subject name to a composite SyllabusTestId key.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SyllabusTestEntity(
    val id: SyllabusTestId,
    val subName: String
)
