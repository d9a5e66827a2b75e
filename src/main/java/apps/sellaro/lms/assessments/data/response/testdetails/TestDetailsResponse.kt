/*
 * Describes one student's assigned test: its type, pattern and category ids with names,
 * instruction id, schedules, per-subject syllabus, a time-limit flag and a duration in
 * milliseconds.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class TestDetailsResponse(
    val studentTestId: Int,
    val testId: Int,
    val testName: String,
    val testmode: String,
    val testTypeId: Int,
    val testTypeName: String,
    val testPatternId: Int,
    val testPatternName: String,
    val testCategory: Int,
    val testCategoryName: String,
    val testInstructionId: Int,
    val scheduleTest: List<ScheduleTest>,
    val syllabustest: List<Syllabustest>,
    val isTimeLimit: Boolean,
    val mandatoryDurationInMillis: Long
)
