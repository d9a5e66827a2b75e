package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

internal fun updateKeyboardResponse(
    event: OnlineAssessmentsEvents,
    model: OnlineAssessmentsViewmodel,
) {
    when (event) {
        is OnlineAssessmentsEvents.OnKeyboardResponseEntered -> {
            // clearResponse is null when no response is given and true for an empty one; the stored
            // response falls back to empty.
            val updatedQuestion = event.question.copy(
                clearResponse = event.response?.equals(""),
                response = event.response ?: "",
            )
            model.testQuestionsDataDao.update(updatedQuestion)
        }
        else -> {}
    }
}
