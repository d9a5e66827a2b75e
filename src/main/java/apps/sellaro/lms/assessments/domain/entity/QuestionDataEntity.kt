/*
 * Holds one question's record within an assessment: its identity and number, its response and
 * earlier response, marks and negative marks, timing values, and flags for where it sits among
 * sections, subjects and the whole set; it has no methods of its own.
 */
package apps.sellaro.lms.assessments.domain.entity

/**
 * Only qid and qNo must be given; every other property has a default, so callers can set just the
 * fields they have. As a data class, it compares by all constructor properties and copies through
 * copy(); questionGap is the only var.
 */
data class QuestionDataEntity(
    val qid: QuestionDataId,
    val markForReview: Boolean? = false,
    val correct: Boolean? = false,
    val lmsNegativemarks: Double? = 0.0,
    val clearResponse: Boolean? = false,
    val isIgnoreOptionalResponse: Boolean? = false,
    val examType: String? = null,
    val attemptedTime: String? = null,
    val attemptedTimeInMilliseconds: Long? = null,
    val isActive: Boolean? = null,
    val isVisited: Boolean? = null,
    val questionType: String? = null,
    val question_id: String? = null,
    val lmsPostiveMarks: Double? = null,
    val marks: Double? = null,
    var questionGap: Int? = null,
    val response: String? = null,
    val prevResponse: String? = null,
    val status: String? = null,
    val qNo: Int,
    val questionText: String? = null,
    val sectionLastQuestion: Boolean = false,
    val subjectLastQuestion: Boolean = false,
    val lastQuestion: Boolean = false,
    val sectionFirstQuestion: Boolean = false,
    val subjectFirstQuestion: Boolean = false,
    val firstQuestion: Boolean = false,
    val questionAnswerSaved: Boolean = false,
    val questionVisitedTimeStamp: Long = 0L,
    val videoSolutionId: String? = null,
    val passageText: String? = null,
    val passageId: String? = null,
    val scheduleId: String? = "",
    val spentTime: Int? = 0,
    val sectionContainsMmcq: Boolean? = false,
    val isTimeLimit: Boolean = false,
    val mandatoryDurationInMillis: Long = 0L,
    val attemptCount: Int? = 0,
    val updatedTimeInMillis: Long? = 0L,
    val keyCorrectionType: String? = null,
    val keyCorrectionTypeId: Int? = null,
    val updatedAnswer: String? = null,
    val minRange: String? = null,
    val maxRange: String? = null
)
