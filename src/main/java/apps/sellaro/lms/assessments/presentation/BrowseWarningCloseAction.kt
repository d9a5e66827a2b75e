/*
 * Closes a bottom sheet and, unless the shown answer was an error, asks the view model to clear
 * the current question's selection, passing along the start time and screen timer it was built
 * with.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

class BrowseWarningCloseAction(
    private val closeSheet: () -> Unit,
    private val isErrorAnswer: Boolean,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: Long,
    private val screenTimer: Int,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
        // The sheet always closes first; the clear event is sent only when isErrorAnswer is false.
        if (!isErrorAnswer) {
            onlineAssessmentsViewmodel.onEvent(
                OnlineAssessmentsEvents.OnClearSelection(
                    question.value!!,
                    startTime,
                    screenTimer
                )
            )
        }
    }
}
