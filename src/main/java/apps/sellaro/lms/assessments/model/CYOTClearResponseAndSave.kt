/*
 * Clears a question's answer locally and then reports the cleared state. The question from an
 * OnClearResponse event is reset, written through the view model's DAO, and sent as a
 * SaveCyotQuestions record to the save-response use case.
 */
package apps.sellaro.lms.assessments.model

import android.util.Log

import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

class CYOTClearResponseAndSave(
	private val event: CYOTOnlineAssessmentsEvents,
	private val viewModel: CYOTOnlineAssessmentsViewmodel
)
{
	suspend fun invokeSuspend() {
		val cleared =
			(event as CYOTOnlineAssessmentsEvents.OnClearResponse).question.copy(
				correct = null,
				clearResponse = true,
				isVisited = true,
				response = null
			)
		viewModel.testQuestionsDataDao.update(cleared)
		Log.d("quest.response 1", cleared.response.toString())
		val correct = cleared.correct
		val markForReview = cleared.markForReview
		val response = cleared.response
		// Times are sent in seconds
		val nowSeconds = System.currentTimeMillis() / 1000L
		// startTime is in epoch seconds, and a null value throws here. For example, a start of
		// 1000 and a current time of 1090 give a timeSpent of 90.
		val startTime = (event as CYOTOnlineAssessmentsEvents.OnClearResponse).startTime!!
		val timeSpent = (nowSeconds - startTime).toInt()
		val timestamp = (System.currentTimeMillis() / 1000L).toString()
		// The copy set both correct and response to null, so correctValue is null and answered is
		// false.
		val correctValue = if (cleared.correct == true) 1 else if (cleared.correct == null) null else 0
		val answered = response != null && response.isNotBlank() && response != ""
		val questions = SaveCyotQuestions(
			correct, true, markForReview, response, true, timeSpent, timestamp,
			correctValue, answered, viewModel.testId, cleared.qid.queId
		)
		viewModel.onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(questions)
	}
}
