/*
 * Raises a question's stored attempt count by one and stamps its update time in epoch
 * milliseconds; both writes are keyed by studentTestd and question id.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal suspend fun OnlineAssessmentsViewmodel.incrementAttemptCount(questionDataEntity: QuestionDataEntity){

    // A null attemptCount counts as 0, so the first call stores 1.
    var count = (questionDataEntity.attemptCount ?: 0) + 1
    testQuestionsDataDao.updateAttemptCount(studentTestd,count,questionDataEntity.question_id?:"")
    testQuestionsDataDao.updatedTimeInMillis(studentTestd,System.currentTimeMillis(),questionDataEntity.question_id?:"")
}
