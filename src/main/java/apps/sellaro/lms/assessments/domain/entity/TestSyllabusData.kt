/*
 * Pairs a syllabus test with its list of chapters.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestSyllabusData(
  val syllabusTestEntity: SyllabusTestEntity, val chaters: List<ChaptersEntity>
)
