/*
 * Sets the question's markForReview from the OnMarkForReview event's reviewLater flag, marks the
 * question visited and writes it through the view model's DAO, with no server call.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

class CYOTMarkForReview(
	private val event: CYOTOnlineAssessmentsEvents,
	private val viewModel: CYOTOnlineAssessmentsViewmodel
)
{
	suspend fun invokeSuspend() {
		val updated =
			(event as CYOTOnlineAssessmentsEvents.OnMarkForReview).question.copy(
				markForReview = event.reviewLater,
				isVisited = true
			)
		viewModel.testQuestionsDataDao.update(updated)
	}
}
