/*
 * Returns the stored attempt concern for the current studentTestd, or "" when the DAO returns
 * null.
 */
package apps.sellaro.lms.assessments.model

suspend fun OnlineAssessmentsViewmodel.userAttemptConcern(viewmodel: OnlineAssessmentsViewmodel): String{
    return viewmodel.testDownloadDao.getUserTestAttemptConcern(viewmodel.studentTestd) ?: ""
}
