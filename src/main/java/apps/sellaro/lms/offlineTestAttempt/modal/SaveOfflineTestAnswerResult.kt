/*
 * Wraps the save-answer response in a nullable Resource that defaults to null.
 */
package apps.sellaro.lms.offlineTestAttempt.modal

import apps.sellaro.lms.core.util.Resource

data class SaveOfflineTestAnswerResult(
    val result: Resource<SaveOfflineTestAnswerResponse>? = null
)
