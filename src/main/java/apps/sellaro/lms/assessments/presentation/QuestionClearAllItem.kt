/*
 * Composable that shows the ClearAll control for a question and wires it to a ClearPressedAction,
 * so that a press sets the view model's clear flag and then clears the response.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.Composable
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.utils.ClearAll

@Composable
internal fun QuestionClearAllItem(
    questionsEntity: QuestionDataEntity,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    clearResponse: () -> Unit
) {
    // Numerical value and integer type questions get no clear control; any other type, including a
    // null one, shows it.
    if (questionsEntity.questionType != "numerical value question" &&
        questionsEntity.questionType != "integer type question"
    ) {
        // The question type is passed as text, so a null type arrives as "null".
        ClearAll(
            ClearPressedAction(
                questionsEntity = questionsEntity,
                viewmodel = onlineAssessmentsViewmodel,
                clearResponse = clearResponse
            ),
            questionsEntity.questionType.toString(),
            "Test"
        )
    }
}
