package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

internal class SaveOptionResponse(
    private val event: CYOTOnlineAssessmentsEvents,
    private val response: String?,
    private val viewmodel:CYOTOnlineAssessmentsViewmodel
) {
    suspend fun save(){
        // Only OnOptionSelected events are accepted; any other event throws ClassCastException.
        // The copy stores the answer locally.
        val entity: QuestionDataEntity = (event as CYOTOnlineAssessmentsEvents.OnOptionSelected).question.copy(
            response = response
        )
        viewmodel.testQuestionsDataDao.update(entity)
    }
}
