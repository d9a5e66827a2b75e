/*
 * Saves a copy of the event's question with markForReview set true to the local DAO; it makes no
 * network call.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

internal suspend fun OnlineAssessmentsViewmodel.markQuestionForReview(event:OnlineAssessmentsEvents.OnMarkForReview) {
    val question = event.question.copy(markForReview = true)
    testQuestionsDataDao.update(question)

}
