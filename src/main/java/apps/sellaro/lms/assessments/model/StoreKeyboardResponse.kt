package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

/**
 * Casts without a check; only OnKeyboardResponseEntered may be routed here. A null response is
 * stored as an empty string.
 */
suspend fun CYOTOnlineAssessmentsViewmodel.storeKeyboardResponse(event: CYOTOnlineAssessmentsEvents) {
    event as CYOTOnlineAssessmentsEvents.OnKeyboardResponseEntered
    val question = (event.question)
    testQuestionsDataDao.update(
        question.copy(
            response = (event.response ?: ""),
            clearResponse = event.response.equals("")
        )
    )
}
