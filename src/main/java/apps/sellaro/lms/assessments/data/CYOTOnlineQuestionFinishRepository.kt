/*
 * Declares a single suspend call that finishes a test by id, wrapped in Resource.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.CyotFinishTestResponse
import apps.sellaro.lms.core.util.Resource

interface CYOTOnlineQuestionFinishRepository {
    suspend fun finishTest(createOwnTestId:Int): Resource<CyotFinishTestResponse>
}
