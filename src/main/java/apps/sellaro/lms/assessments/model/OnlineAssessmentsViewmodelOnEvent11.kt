/*
 * Handles an OnOptionSelected event by writing a copy of its question, holding the given response
 * string, back through testQuestionsDataDao; any other event is ignored.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

internal fun updateSelectedOption(
    event: OnlineAssessmentsEvents,
    questionsResponse: String,
    model: OnlineAssessmentsViewmodel,
) {
    when (event) {
        is OnlineAssessmentsEvents.OnOptionSelected -> {
            // Choosing an option clears any review mark and replaces the
            // earlier response.
            val updatedQuestion = event.question.copy(
                markForReview = false,
                response = questionsResponse,
            )
            model.testQuestionsDataDao.update(updatedQuestion)
        }
        else -> {}
    }
}
