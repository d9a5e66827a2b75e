/*
 * Click handler for a question's clear control: it sets the view model's clear flag, then runs the
 * supplied callback that empties the response.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

internal class ClearPressedAction(
    private val questionsEntity: QuestionDataEntity,
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val clearResponse: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (questionsEntity.questionType == "Matrix-Match Two Column" ||
            questionsEntity.questionType == "Matrix Match Two Columns - One to Many"
        ) {
            // no-op
        }
        // The flag is set first, so it is already true while clearResponse runs.
        viewmodel.isClearPressed.value = true
        clearResponse()
    }
}
