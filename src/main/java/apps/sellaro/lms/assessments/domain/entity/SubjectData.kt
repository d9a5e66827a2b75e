/*
 * Bundles one syllabus test entry with its list of test section entities.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SubjectData(
    val subjectDetails: SyllabusTestEntity,
    val questionsData: List<TestSectionsEntity>
)
