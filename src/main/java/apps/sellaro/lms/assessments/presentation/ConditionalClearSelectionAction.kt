/*
 * Builds a handler that always closes the sheet first, then sends a clear-selection event with the
 * start time and screen timer only when the answer is not flagged as an error.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

fun conditionalClearSelectionAction(
    closeSheet: () -> Unit,
    isErrorAnswer: Boolean,
    question: State<QuestionDataEntity?>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    startTime: Long,
    screenTimer: Int
) = { ->
    closeSheet()
    if (!isErrorAnswer && question.value != null) {
        // This is reached only after question.value was seen as non-null, and the !! reads the
        // State again.
        onlineAssessmentsViewmodel.onEvent(
            OnlineAssessmentsEvents.OnClearSelection(
                question.value!!,
                startTime,
                screenTimer
            )
        )
    }
}
