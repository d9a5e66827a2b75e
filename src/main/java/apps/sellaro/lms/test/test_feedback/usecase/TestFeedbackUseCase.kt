/*
 * Groups four use cases into one data class, so one object carries them and compares by all four
 * fields.
 */
package apps.sellaro.lms.test.test_feedback.usecase

import apps.sellaro.lms.offlineTestAttempt.usecase.PostSaveOfflineTestAnswerUseCase

data class TestFeedbackUseCase(
    val putTestFeedbackUseCase: PutTestFeedbackUseCase,
    val getTestScore: GetTestScoreUseCase,
    val postSaveOfflineTestAnswerUseCase: PostSaveOfflineTestAnswerUseCase,
    val getKeyAvailabilityUseCases: GetKeyAvailabilityUseCases
)
