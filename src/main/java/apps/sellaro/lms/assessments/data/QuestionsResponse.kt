/*
 * Wraps one Questions object, the only field of this reply.
 */
package apps.sellaro.lms.assessments.data

data class QuestionsResponse(
    val questions: Questions
)
