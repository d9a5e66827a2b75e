package apps.sellaro.lms.offlineTestAttempt.usecase

import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswerResult
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepository

class PostSaveOfflineTestAnswerUseCase(
    private val repository: SaveOfflineTestAnswerRepository
) {
    /**
     * Sends the answers of an offline attempt and wraps the repository's Resource unchanged.
     */
    suspend operator fun invoke(payload: SaveOfflineTestAnswersPayload): SaveOfflineTestAnswerResult {
        return SaveOfflineTestAnswerResult(repository.saveOfflineTestAnswers(payload))
    }
}
