package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

class CYOTClearSelection(
	private val event: CYOTOnlineAssessmentsEvents,
	private val viewModel: CYOTOnlineAssessmentsViewmodel
)
{
	suspend fun invokeSuspend() {
		// Same reset as OnClearResponse but with clearResponse false, and no response is sent
		// to the server.
		val updated =
			(event as CYOTOnlineAssessmentsEvents.OnClearSelection).question.copy(
				correct = null,
				clearResponse = false,
				isVisited = true,
				response = null
			)
		viewModel.testQuestionsDataDao.update(updated)
	}
}
