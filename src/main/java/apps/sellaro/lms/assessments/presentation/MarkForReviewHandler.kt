/*
 * Forwards a mark-for-review toggle to the view model as a single OnMarkForReview event, carrying
 * the current question and the start time and screen timer values read at the moment of the call.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

class MarkForReviewHandler(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>
) {
    operator fun invoke(mark: Boolean) {
        // The question must be loaded first, because the !! throws NullPointerException when it is
        // null.
        onlineAssessmentsViewmodel.onEvent(
            OnlineAssessmentsEvents.OnMarkForReview(question.value!!,
            startTime.value,
            screenTimer.value,mark)
        ) }
}
