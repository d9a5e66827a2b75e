package apps.sellaro.lms.todaysQuestion.domain.modal

/**
 * Every field is mutable and nullable and defaults to null, except selectedAnswerIndex, which
 * defaults to 0.
 */
data class SaveTodaysQuestionData(
    var userId: String? = null,
    var admNo: String? = null,
    var userName: String? = null,
    var gradeId: String? = null,
    var grade: String? = null,
    var examId: String? = null,
    var phoneNumber: String? = null,
    var selectedAnswer: String? = null,
    var selectedAnswerIndex: Int? = 0,
    var isSelectedAnswerCorrect: Boolean? = null,
    var timeSpent: Long? = null,
    var loginTime: Long? = null,
    var date: String? = null,
    var examName: String? = null,
    var isFromNotificationClick: Boolean? = null,
    var question: String? = null
)
