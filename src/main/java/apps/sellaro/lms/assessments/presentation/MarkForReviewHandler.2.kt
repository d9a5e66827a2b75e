/*
 * Forwards a mark-for-review toggle to the assessment view model as an OnMarkForReview event for
 * the question currently held in state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

class MarkForReviewHandler(private val viewmodel: CYOTOnlineAssessmentsViewmodel,
                           private val question: State<QuestionDataEntity?>) : Function1<Boolean, Unit> {
    override fun invoke(markedForReview: Boolean) {
        // The question is read when the toggle fires, not when the handler is built, and the !!
        // throws if no question is current.
        viewmodel.onEvent(
            CYOTOnlineAssessmentsEvents.OnMarkForReview(question.value!!, markedForReview)
        )
    }
}
