/*
 * Contract for saving one answered question, returning the server's save response or an error
 * inside a Resource.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.QuestionSaveResponse
import apps.sellaro.lms.assessments.data.response.save.SaveQuestion
import apps.sellaro.lms.core.util.Resource

interface OnlineQuestionSaveRepository {

    suspend fun saveQuestion(saveQuestion: SaveQuestion): Resource<QuestionSaveResponse>


}
