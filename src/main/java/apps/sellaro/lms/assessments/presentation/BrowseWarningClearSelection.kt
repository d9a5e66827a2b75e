/*
 * Closes the warning sheet, then sends a clear-selection event to the view model for the current
 * question, along with the start time and the screen timer.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

private class BrowseWarningClearSelection(
    private val closeSheet: () -> Unit,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: Long,
    private val screenTimer: Int,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
        onlineAssessmentsViewmodel.onEvent(
            OnlineAssessmentsEvents.OnClearSelection(
                question.value!!,
                startTime,
                screenTimer
            )
        )
    }
}
