/*
 * Suspends while the view model's scheduleTestDao looks up the spent time stored for its
 * studentTestd, and returns that value.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

suspend fun offlineSpentTime(onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel): Int {
    return onlineAssessmentsViewmodel.scheduleTestDao.getSpentTimeForScheduleId(
        onlineAssessmentsViewmodel.studentTestd
    )
}
