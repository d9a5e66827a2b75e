/*
 * Returns a handler that closes the sheet, then sends a clear-selection event for the current
 * question. Unlike conditionalClearSelectionAction, it has no error or null check, so
 * question.value must be non-null when it runs.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

fun clearSelectionAction(
    closeSheet: () -> Unit,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    question: State<QuestionDataEntity?>,
    startTime: Long,
    screenTimer: Int
) = { ->
    closeSheet()
    onlineAssessmentsViewmodel.onEvent(
        OnlineAssessmentsEvents.OnClearSelection(
            question.value!!,
            startTime,
            screenTimer
        )
    )
}
