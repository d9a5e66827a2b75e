/*
 * Declares three reads, each returning a Resource: the test score and the sync status of the
 * student's responses, both keyed by student test id, and answer-key availability, keyed by test
 * id.
 */
package apps.sellaro.lms.test.test_feedback.repository

import apps.sellaro.lms.assessments.data.GetKeyAvailabilityResponse
import apps.sellaro.lms.assessments.data.StudentResponseSyncStatusResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.test.test_feedback.TestScoreResponse

@Repository
interface TestGetScoreRepository {

    suspend fun getTestScore(studentTestId : String): Resource<TestScoreResponse>

    suspend fun getStudentResponseSyncStatus(studentTestId : String): Resource<StudentResponseSyncStatusResponse>

    suspend fun getKeyAvailability(testId: String): Resource<GetKeyAvailabilityResponse>
}
