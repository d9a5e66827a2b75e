/*
 * Mutable record of one question's answer state, flags, marks and timing, keyed by createOwnTestId
 * and createOwnQuestionId; every property is nullable with no default.
 */
package apps.sellaro.lms.assessments.data.response.save

data class SaveCyotQuestions(
    var correct: Boolean?,
    var clearResponse: Boolean?,
    var markForReview: Boolean?,
    var response: String?,
    var isVisited: Boolean?,
    var questionGap: Int?,
    var attemptedTime: String?,
    var marks: Int?,
    var isResponse: Boolean?,
    var createOwnTestId: Int?,
    var createOwnQuestionId: Int?
)
