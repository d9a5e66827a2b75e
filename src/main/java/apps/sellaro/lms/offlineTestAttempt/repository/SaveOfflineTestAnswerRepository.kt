/*
 * Contract for sending an offline test's answers, with the outcome returned as a Resource instead
 * of a thrown error.
 */
package apps.sellaro.lms.offlineTestAttempt.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswerResponse
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload

interface SaveOfflineTestAnswerRepository {

    suspend fun saveOfflineTestAnswers(saveOfflineTestAnswers:SaveOfflineTestAnswersPayload):Resource<SaveOfflineTestAnswerResponse>
}
