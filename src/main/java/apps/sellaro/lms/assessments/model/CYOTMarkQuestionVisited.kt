/*
 * For an OnPositionChange event, copies its question with isVisited set and writes it through the
 * view model's DAO, leaving every other field unchanged.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

class CYOTMarkQuestionVisited(
	private val event: CYOTOnlineAssessmentsEvents,
	private val viewModel: CYOTOnlineAssessmentsViewmodel
)
{
	suspend fun invokeSuspend() {
		val updated =
			(event as CYOTOnlineAssessmentsEvents.OnPositionChange).question.copy(
				isVisited = true
			)
		viewModel.testQuestionsDataDao.update(updated)
	}
}
