/*
 * Same function-object shape as ClearSelectionAction, but whether the clear event is sent depends
 * on a flag fixed at construction.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

/** Closes the sheet and clears the selection unless the answer is marked as an error. */
internal class ClearSelectionUnlessErrorAction(
    private val closeSheet: () -> Unit,
    private val isErrorAnswer: Boolean,
    private val viewmodel: CYOTOnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: Long,
    private val screenTimer: Int,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
        // isErrorAnswer is captured once, so later changes to the caller's flag do not affect an
        // existing instance. When it is true, only the sheet closes.
        if (!isErrorAnswer) {
            // The question must be non-null at click time, or the !! throws.
            viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnClearSelection(question.value!!, startTime,
                screenTimer))
        }
    }
}
