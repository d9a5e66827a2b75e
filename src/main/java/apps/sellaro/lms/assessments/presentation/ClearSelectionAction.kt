/*
 * Packages a clear-selection click handler as a plain () -> Unit, so it can be passed anywhere a
 * lambda is expected. Every event argument is captured when the object is built.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

/** Closes the sheet and clears the current question's selection. */
internal class ClearSelectionAction(
    private val closeSheet: () -> Unit,
    private val viewmodel: CYOTOnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: Long,
    private val screenTimer: Int,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
        // The question is read when the click happens, not at construction. It must be non-null
        // then, or the !! throws.
        viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnClearSelection(question.value!!, startTime,
            screenTimer))
    }
}
