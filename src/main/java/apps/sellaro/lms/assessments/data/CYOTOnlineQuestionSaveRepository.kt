/*
 * Declares one suspend call that submits a SaveCyotQuestions payload and returns the save response
 * wrapped in Resource.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.QuestionSaveResponse
import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.core.util.Resource

interface CYOTOnlineQuestionSaveRepository {
    suspend fun saveQuestion(saveCyotQuestions:SaveCyotQuestions): Resource<QuestionSaveResponse>
}
