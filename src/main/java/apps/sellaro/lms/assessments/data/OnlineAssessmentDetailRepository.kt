/*
 * Declares suspending lookups that return a Resource-wrapped TestDetailsResponse for a student
 * test id, so callers must run them from a coroutine.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.testdetails.TestDetailsResponse
import apps.sellaro.lms.core.util.Resource

interface OnlineAssessmentDetailRepository {
    /**
     * forDownload defaults to false when omitted.
     */
    suspend fun getQuestion(studentTestId: Int, forDownload: Boolean? = false): Resource<TestDetailsResponse>
    suspend fun getQuestionWiseAnalysisQuestions(studentTestId: Int): Resource<TestDetailsResponse>
}
