/*
 * Turns a mark-for-review toggle into an OnMarkForReview event for the view model. The event
 * carries the question together with the start time and screen timer values as they stand at the
 * moment of the toggle.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlin.jvm.internal.Lambda

/**
 * The handler holds the MutableState objects rather than their values, so each call reads the
 * latest startTime and screenTimer.
 */
internal class MarkForReviewHandler(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val questionEntity: QuestionDataEntity,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(markedForReview: Boolean) {
        onlineAssessmentsViewmodel.onEvent(
            OnlineAssessmentsEvents.OnMarkForReview(
                questionEntity,
                startTime.value,
                screenTimer.value,
                markedForReview
            )
        )
    }
}
