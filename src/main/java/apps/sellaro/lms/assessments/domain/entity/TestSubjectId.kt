/*
 * Three-int identifier combining subject structure, student test and schedule ids.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestSubjectId(
    val subjectStructureId: Int,
    val studentTestId: Int,
    val scheduleId: Int
)
