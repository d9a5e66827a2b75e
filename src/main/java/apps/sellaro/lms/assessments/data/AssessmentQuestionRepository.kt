/*
 * Declares the suspending call that returns assessment questions wrapped in a Resource.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.core.util.Resource

interface AssessmentQuestionRepository {

    suspend fun getQuestion(questionsRequest: QuestionsRequest): Resource<QuestionsResponse>
}
