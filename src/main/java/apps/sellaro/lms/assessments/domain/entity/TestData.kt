/*
 * Aggregates one test's details with its schedule entries and syllabus data lists.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestData(
    val testDetailsEntity: TestDetailsEntity,
    val scheduleTestEntities: List<ScheduleTestEntity>,
    val syllabusTestEntities: List<TestSyllabusData>,
)
