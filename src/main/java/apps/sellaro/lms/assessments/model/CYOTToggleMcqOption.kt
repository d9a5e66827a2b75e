/*
 * Checks or unchecks one option of a multi-choice question from an OnMarkMcqType event. The stored
 * response is parsed into a list of option indices, the event's index is added or removed, and the
 * sorted list is written back through the view model's DAO. When the last option is unchecked, an
 * IO coroutine also resets the question and sends a save record to the use case, as the
 * clear-response path does.
 */
package apps.sellaro.lms.assessments.model

import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CYOTToggleMcqOption(
	private val event: CYOTOnlineAssessmentsEvents,
	private val viewModel: CYOTOnlineAssessmentsViewmodel
)
{
	suspend fun invokeSuspend() {
		val expand = event as CYOTOnlineAssessmentsEvents.OnMarkMcqType
		// The response holds the chosen option indices as a comma-separated list
		val currentResponse = expand.question.response
		val responses: MutableList<String>
		if (currentResponse != null && currentResponse != "") {
			// Entries are trimmed, so both "0, 2" and "0,2" give ["0", "2"].
			responses = currentResponse.split(",").map { it.trim() }.toMutableList()
		} else {
			responses = ArrayList()
		}

		val list = responses
		val question = expand.question
		val newResponse: String?
		if (expand.isMcqChecked) {
			list.add(expand.index!!.toString().trim())
			// joinToString separates entries with ", ", so checking option 1 on "0, 2" stores "0,
			// 1, 2".
			newResponse = list.sorted().joinToString()
		} else {
			list.remove(expand.index!!.toString().trim())
			// remove drops only the first matching entry, and an empty list stores null instead of
			// an empty string.
			newResponse = if (list.isEmpty()) null else list.sorted().joinToString()
		}
		val updated = question.copy(
			isVisited = true,
			response = newResponse
		)
		viewModel.testQuestionsDataDao.update(updated)
		// Unchecking the last option clears the response and saves it
		if (!expand.isMcqChecked && list.isEmpty()) {
			// The coroutine is launched without waiting, so invokeSuspend returns before this save
			// runs. The copy starts from the event's question, not from updated, and a null
			// startTime throws inside it.
			viewModel.viewModelScope.launch(Dispatchers.IO) {
				val cleared = expand.question.copy(
					correct = null,
					clearResponse = true,
					isVisited = true,
					response = null
				)
				viewModel.testQuestionsDataDao.update(cleared)
				Log.d("quest.response 2", cleared.response.toString())
				val correct = cleared.correct
				val markForReview = cleared.markForReview
				val response = cleared.response
				// Times are sent in seconds
				val nowSeconds = System.currentTimeMillis() / 1000L
				val startTime = expand.startTime!!
				val timeSpent = (nowSeconds - startTime).toInt()
				val timestamp = (System.currentTimeMillis() / 1000L).toString()
				val correctValue = if (cleared.correct == true) 1 else if (cleared.correct == null) null else 0
				val answered = response != null && response.isNotBlank() && response != ""
				val questions = SaveCyotQuestions(
					correct, false, markForReview, response, true, timeSpent, timestamp,
					correctValue, answered, viewModel.testId, cleared.qid.queId
				)
				viewModel.onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(questions)
			}
		}
	}
}
