/*
 * Contract for submitting a finished test's answers as one payload, returning the server's
 * response wrapped in a Resource.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload

interface OnlineQuestionFinishRepository {

    suspend fun finishTest(saveOfflineTestAnswersPayload: SaveOfflineTestAnswersPayload): Resource<FinsTestResponse>

}
