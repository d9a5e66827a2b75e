/*
 * Groups a scheduled paper's timing, marks, nullable last attempt and list of subject structures.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class ScheduleTest(
    val scheduleId: Int,
    val paper: String,
    val mode: String,
    val startDate: String,
    val spentTime: Int,
    val duration: Int,
    val endDate: String,
    val totalMarks: Int,
    val lastAttempt: LastAttempt?,
    val subjectStructures: List<SubjectStructures>
)
