/*
 * Sends an ExperienceRequest to the feedback repository's put call and wraps the reply in
 * TestFeedbackResponseDetailsResult.
 */
package apps.sellaro.lms.test.test_feedback.usecase

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.test.test_feedback.modal.TestFeedbackResponseDetailsResult
import apps.sellaro.lms.test.test_feedback.repository.TestFeedbackRepository

class PutTestFeedbackUseCase(
    private val testFeedbackRepository: TestFeedbackRepository
) {

    /**
     * As the invoke operator, callers write useCase(request), and the request is passed on
     * unchanged.
     */
    suspend operator fun invoke(request: ExperienceRequest): TestFeedbackResponseDetailsResult {
        return TestFeedbackResponseDetailsResult(
            testFeedbackRepository.putTestFeedbackDetails(
                request
            )
        )
    }
}
