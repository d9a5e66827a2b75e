/*
 * Models one test from a response: its ids, names, mode, dates as strings, duration and completion
 * flag, plus its schedule entries and per-subject syllabus.
 */
package apps.sellaro.lms.assessments.data.response.test

/**
 * Only testListType is optional, defaulting to null; every other field must be passed to the
 * constructor.
 */
data class TestResponse(val testListType:String? = null,
                        val testId: Int,
                        val testName: String,
                        val testmode: String,
                        val testTypeId: Int,
                        val testTypeName: String,
                        val testPatternId : Int,
                        val testPatternName : String,
                        val testCategory: Int,
                        val testCategoryName: String,
                        val testStartDate: String,
                        val testEndDate: String,
                        val testDuration: Int,
                        val testCompleted: Boolean,
                        val scheduleDetails: List<ScheduleTest>,
                        val syllabustest:List<TestSyllabus>)
