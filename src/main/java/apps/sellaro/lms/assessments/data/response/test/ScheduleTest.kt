/*
 * Holds one scheduled test record for a student, with dates and statuses kept as unparsed strings
 * and timings, marks, score and attempt counts as numbers; every field is read-only, so changes go
 * through copy.
 */
package apps.sellaro.lms.assessments.data.response.test

data class ScheduleTest(
    val studentTestId: Int,
    val scheduleId: Int,
    val paper: String,
    val mode: String,
    val startDate: String,
    val scheduleStatus: String,
    val duration: Int,
    val endDate: String,
    val totalMarks: Int,
    val timeTaken: Int,
    val score: Double,
    val attemptCount: Int,
    val spentTime: Int,
    val scheduleDuration: Int,
    val scheduleCompleted: Boolean,
    val isRank: Boolean,
    val reminder: Int,
    val studentAttemptedDate: String,
    val evaluationStatus: String
)
