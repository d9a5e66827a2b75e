/*
 * Immutable record of one question's answer state for saving, keyed by testQuestionId and
 * studentTestId under a scheduleId.
 */
package apps.sellaro.lms.assessments.data.response.save

/**
 * Only testQuestionId, studentTestId, questionGap, scheduleId and spentTime lack defaults, so
 * those five must always be passed.
 */
data class SaveQuestion(
    val clearResponse: Boolean? = false,
    val markForReview: Boolean? = false,
    val response: String? = null,
    val testQuestionId: Int,
    val studentTestId: Int,
    val isVisited: Boolean = true,
    val questionGap: Int,
    val attemptedTime: String? = null,
    val isResponse: Boolean? = null,
    val scheduleId: String,
    val spentTime: Int,
    val attemptCount : Int?= 0,
    val updatedTimeInMillis: Long? = 0,
)
