/*
 * Holds one scheduled test's fixed details next to the student's progress on it. The val fields
 * are set once at construction, while the var fields, such as score, attemptCount and spentTime,
 * can be changed in place.
 */
package apps.sellaro.lms.assessments.domain.entity

/**
 * The defaulted parameters come before studentTestEndTime, which has no default, so a caller who
 * skips any of them must pass the later ones by name.
 */
data class ScheduleTestEntity(
    val scheduleId:Int,
    val testName: String,
    val paper: String,
    val testCategoryName: String,
    val mode: String,
    val startDate: Long,
    val duration: Int,
    val endDate: Long,
    val totalMarks: Int,
    var scheduleCompleted: Boolean,
    val studentTestId: Int,
    val scheduleDuration: Int,
    var attemptCount: Int,
    var timeTaken: Int,
    var score: Double,
    val testId: Int,
    var spentTime: Int,
    var reminder: Int,
    val insertTime: Long,
    var attemptStartTime: Long? = 0,
    var attemptEndTime: Long? = 0,
    var downloadedByUser:Boolean? = false,
    var elapsedTimeWithStartDuration: Long? = null,
    var elapsedTimeWithEndDuration: Long? = null,
    var studentTestEndTime: Long,
    var isRank:Boolean? = false,
    var evaluationStatus : String? = "",
	var scheduleStatus : String? = ""
)
