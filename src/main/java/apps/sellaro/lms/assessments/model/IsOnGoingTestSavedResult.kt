/*
 * Reports whether an ongoing-attempt record exists for the current studentTestd in
 * onGoingTestAttemptedDao.
 */
package apps.sellaro.lms.assessments.model

suspend fun OnlineAssessmentsViewmodel.isOnGoingTestSavedResult(viewmodel: OnlineAssessmentsViewmodel): Boolean{
    return viewmodel.onGoingTestAttemptedDao.checkTestExistsWithStudentId(viewmodel.studentTestd)
}
