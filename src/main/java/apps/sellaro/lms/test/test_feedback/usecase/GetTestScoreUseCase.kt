/*
 * Reads a student's test score and response sync status through one score repository, both keyed
 * by the student test id.
 */
package apps.sellaro.lms.test.test_feedback.usecase

import apps.sellaro.lms.assessments.data.StudentResponseSyncStatusResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.test.test_feedback.modal.TestScoreResponseDetailsResult
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepository

class GetTestScoreUseCase(
    private val testGetScoreRepository: TestGetScoreRepository
) {

    /**
     * As the invoke operator, calling the object wraps the repository's score in
     * TestScoreResponseDetailsResult.
     */
    suspend operator fun invoke(studentTestId: String): TestScoreResponseDetailsResult {
        return TestScoreResponseDetailsResult(testGetScoreRepository.getTestScore(studentTestId))
    }

    /**
     * Unlike invoke, this returns the repository's Resource without wrapping it.
     */
    suspend fun getStudentResponseSyncStatus(
        studentTestId: String
    ): Resource<StudentResponseSyncStatusResponse> {
        return testGetScoreRepository.getStudentResponseSyncStatus(studentTestId)
    }
}
